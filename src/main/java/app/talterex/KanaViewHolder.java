/*
 * Holds only the row view; TalteRexAdapter finds its text views on every bind.
 */
package app.talterex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class KanaViewHolder extends RecyclerView.ViewHolder {
   public KanaViewHolder(View view) {
      super(view);
   }
}
