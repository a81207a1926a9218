/*
 * Binds one option row. Its main text, sub text and icon views are found by id in the row view.
 * Clicks on the whole row go to a ClickDispatcher2 built with code 18 and this holder, which also
 * exposes the owning ControlPanel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class OptionViewHolder extends BaseViewHolder {
  public final ControlPanel owner;

  /** The option's main text. */
  public final TextView mainText;

  /** The option's sub text. */
  public final TextView subText;

  /** The option's icon. */
  public final ImageView iconView;

  public OptionViewHolder(ControlPanel owner, View itemView) {
    super(itemView);
    this.owner = owner;

    mainText = itemView.findViewById(ViewIds4.exo_main_text);
    subText = itemView.findViewById(ViewIds4.exo_sub_text);
    iconView = itemView.findViewById(ViewIds4.exo_icon);

    itemView.setOnClickListener(
        new ClickDispatcher2(18, this));
  }
}
