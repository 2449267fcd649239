package app.talterex;

import android.view.View;

import recycler.RecyclerViewHolder;

/**
 * This holder keeps no view references. The adapter looks its views up on every bind.
 */
public final class KanaViewHolder extends RecyclerViewHolder {
   public KanaViewHolder(View view) {
      super(view);
   }
}
