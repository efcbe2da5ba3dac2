/*
 * Each click builds a fresh numeric EditText inside an AlertDialog. Only OK writes the parsed
 * price into the activity's PlayerFilter and updates the label in the clicked row; cancel leaves
 * both as they were.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvilin.scoutlist.FilterFragment;
import com.velvilin.scoutlist.MainActivity;
import com.velvilin.scoutlist.R;

/**
 * Asks for the minimum or maximum price, by the clicked row's id. An empty field means no limit.
 */
public final class PriceClickListener implements View.OnClickListener {
    private FilterFragment fragment;

    public PriceClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final EditText input = new EditText(fragment.getActivity());
        // The number input class limits typing to digits, so the text is either empty or a
        // non-negative number that Integer.parseInt can read.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Nine digits always fit in an int.
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(9)});
        new AlertDialog.Builder(fragment.getActivity())
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = input.getText().toString();
                        // Empty text becomes 0, and 0 is how no limit is stored; a typed 0 is
                        // treated the same way.
                        int price = text.length() == 0 ? 0 : Integer.parseInt(text);
                        PlayerFilter filter = MainActivity.getFilter(FilterFragment.getMainActivity(fragment));
                        // Any row other than filter_minPrice sets the maximum.
                        boolean min = view.getId() == R.id.filter_minPrice;
                        if (min) {
                            filter.minPrice = price;
                        } else {
                            filter.maxPrice = price;
                        }
                        TextView label = (TextView) view.findViewById(min ? R.id.reset4 : R.id.reset5);
                        // Typing 1000000 shows 1,000,000 here, grouped by the default locale; 0
                        // shows the NoPreference text.
                        if (price == 0) {
                            label.setText(R.string.NoPreference);
                        } else {
                            label.setText(GameUtils.formatGameMoney(price));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
