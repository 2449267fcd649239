/*
 * Shows a list of TalteRexModel entries, inflating one row layout per holder and writing each
 * entry's english, hiragana and katakana text into three views of that row.
 */
package app.talterex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class TalteRexAdapter extends RecyclerView.Adapter {
   /**
    * Must be assigned before the RecyclerView queries the adapter, and must hold only
    * TalteRexModel elements.
    */
   public List items;

   public final int getItemCount() {
      return this.items.size();
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      View itemView = holder.itemView;
      // The three views are looked up again at every bind, since KanaViewHolder caches nothing.
      TextView englishView = itemView.findViewById(2131231319);
      TextView hiraganaView = itemView.findViewById(2131231320);
      TextView katakanaView = itemView.findViewById(2131231321);
      englishView.setText(((TalteRexModel)this.items.get(position)).english);
      hiraganaView.setText(((TalteRexModel)this.items.get(position)).hiragana);
      katakanaView.setText(((TalteRexModel)this.items.get(position)).katakana);
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Passing parent with attachToRoot false gives the row proper layout params while letting
      // RecyclerView attach the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131427387, parent, false);
      return new KanaViewHolder(view);
   }

}
