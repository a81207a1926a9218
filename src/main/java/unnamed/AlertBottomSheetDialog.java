package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Bottom sheet with the title, text and button label given in its arguments. The button answers
 * the target fragment's request with RESULT_OK (-1), then the sheet closes.
 */
public final class AlertBottomSheetDialog extends BaseSheetFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResourceIds.dialog_alert, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        ((TextView) view.findViewById(ViewIds.title)).setText(arguments.getString("title"));
        ((TextView) view.findViewById(ViewIds.text)).setText(arguments.getString("text"));
        TextView button = view.findViewById(ViewIds.button);
        button.setText(arguments.getString("button"));
        button.setOnClickListener(v -> {
            Fragment target = getTargetFragment();
            if (target != null) {
                target.onActivityResult(getTargetRequestCode(), -1, null);
            }
            dismiss();
        });
    }
}
