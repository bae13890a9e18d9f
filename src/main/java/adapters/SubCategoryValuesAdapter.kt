/*
 * Shows one row per unit with an editable value, and turns a number typed into one row into
 * converted values in all the others. EditTextWatcher.onTextChanged stores the typing row's index,
 * parsed value and text in adapter fields, then calls refreshUnselectedRows. Those rebinds run
 * onBindViewHolder, which computes each other row from conversionRates. The typing row is left out
 * of that refresh, so its cursor and text stay as they are. A tap through handleTouch moves the
 * source to another row, and replaceCategories swaps the unit list while trying to keep the same
 * unit as source.
 */
package adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemSubCategoriesBinding
import com.b01t.multiunitconverter.datalayers.model.SubCategoriesModel
import java.text.DecimalFormat
import java.util.Locale

/**
 * replaceCategories clears and refills categories in place, so the list object the caller passed
 * in changes with it. conversionRates is read as rate[from][to], with both indices taken from
 * originalSubCategoryPosition, so it must cover every such value the list can hold.
 */
class SubCategoryValuesAdapter(
    private val categories: ArrayList<SubCategoriesModel>,
    private val context: Activity,
    private var formatter: DecimalFormat?,
    private var conversionRates: Array<DoubleArray>
) : RecyclerView.Adapter<SubCategoryValuesAdapter.ViewHolder>() {
    /**
     * The row the user types into; every other row shows a value converted from it.
     */
    private var selectedPosition = 0

    /**
     * This is the source value that onBindViewHolder multiplies by each rate. Only onTextChanged
     * writes it, so after a tap switches rows the old number stays until the user types.
     */
    private var multiplier = 1.0
    /**
     * Holds the text restored into the source row when that row is rebound. Input starting with
     * '.' is stored with a zero in front, so '.5' comes back as '0.5'.
     */
    private var editedText = ""
    /**
     * True while the edited row holds non-blank input; other rows show converted values only then.
     */
    private var userEditing = false
    /**
     * True while onBindViewHolder writes a row's text, which the watcher must not take as input.
     */
    private var bindingRow = false

    class ViewHolder(val binding: ItemSubCategoriesBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One watcher is created per holder in onCreateViewHolder. It writes the adapter's private
     * fields directly, which a nested class may do in Kotlin.
     */
    class EditTextWatcher(private val holder: ViewHolder, private val adapter: SubCategoryValuesAdapter) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!s.toString().isBlank()) {
                // setText during binding also fires this watcher, so only typing into the focused
                // row drives conversion.
                if (!holder.binding.etValue.hasFocus() || adapter.bindingRow) {
                    return
                }
                adapter.userEditing = true
                if (!s.toString().startsWith(".")) {
                    // adapterPosition is read at the moment of typing, not captured at bind, so
                    // the index follows the holder if rows have moved.
                    adapter.selectedPosition = holder.adapterPosition
                    // A lone sign, typed before the digits, reads as 0.
                    adapter.multiplier = s.toString().trim().toDoubleOrNull() ?: 0.0
                    adapter.editedText = s.toString().trim()
                } else {
                    adapter.selectedPosition = holder.adapterPosition
                    // The zero prefix makes ".5" parse as "0.5", that is 0.5.
                    adapter.multiplier = "0${s.toString().trim()}".toDouble()
                    adapter.editedText = "0${s.toString().trim()}"
                }
            } else {
                // Only the first blank after editing clears the state and refreshes; later blanks
                // return early.
                if (!adapter.userEditing) {
                    return
                }
                adapter.userEditing = false
            }
            // Reached after accepted input and after the first blank. In the blank case
            // userEditing is already false, so the rebinds empty every other row.
            adapter.refreshUnselectedRows()
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Only ACTION_UP on a row other than the current source changes anything. Down and move
     * events, and taps on the source row, pass straight through.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun handleTouch(position: Int, holder: ViewHolder, v: View, event: MotionEvent): Boolean {
        // Tapping a different row makes it the source, and its current text becomes editedText.
        if (event.action == MotionEvent.ACTION_UP && selectedPosition != position) {
            // Focus is taken first because onTextChanged ignores changes in a row without focus.
            holder.binding.etValue.requestFocus()
            selectedPosition = holder.adapterPosition
            // Keeps the new source's current text, such as a converted value shown there, so a
            // rebind of this row restores it. Nothing is refreshed until the user types.
            editedText = holder.binding.etValue.text.toString()
        }

        // Returning false lets the EditText still handle the touch itself.
        return false
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var unitName = categories[holder.adapterPosition].subCategoriesName

        if (unitName.isNotEmpty()) {
            // Locale.ROOT uppercases the first character the same way on every device: 'km'
            // becomes 'Km' and the rest is kept as it is.
            unitName = unitName[0].toString().uppercase(Locale.ROOT) + unitName.substring(1)
        }
        holder.binding.tvSubCategoryName.text = unitName

        // setOnTouchListener replaces any listener from an earlier bind of this holder, so a
        // recycled row gets the position it is bound to now.
        holder.binding.etValue.setOnTouchListener { v: View, event: MotionEvent ->
            handleTouch(position, holder, v, event)
        }
        // Allows a sign and a decimal point.
        holder.binding.etValue.keyListener = DigitsKeyListener.getInstance(true, true)

        bindingRow = true
        if (selectedPosition != holder.adapterPosition) {
            holder.binding.etValue.setText(if (userEditing) {
                // The value is multiplier times rate[source][target], indexed by
                // originalSubCategoryPosition: 2 with a rate of 100 gives 200 before formatting.
                formatter?.format(multiplier * conversionRates[categories[selectedPosition].originalSubCategoryPosition][categories[holder.adapterPosition].originalSubCategoryPosition]).toString()
            } else {
                ""
            })
        } else {
            // The source row shows its own text rather than a formatted value, so partial input
            // such as '1.' is not reformatted while typing.
            holder.binding.etValue.setText(editedText)
            // Puts the cursor at the end of the restored text.
            holder.binding.etValue.setSelection(holder.binding.etValue.length())
        }
        bindingRow = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSubCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        // One watcher a row for its whole life: binding the row again adds none.
        binding.etValue.addTextChangedListener(EditTextWatcher(holder, this))
        return holder
    }

    /**
     * Rebinds every row except the source, one at a time. With five units and source 2, rows 0, 1,
     * 3 and 4 are notified. Leaving the source out keeps its focused EditText from being rebound
     * under the user's typing.
     */
    fun refreshUnselectedRows() {
        for (i in 0 until categories.size) {
            if (selectedPosition != i) {
                notifyItemChanged(i)
            }
        }
    }

    fun replaceCategories(newSubCategories: ArrayList<SubCategoriesModel>) {
        // The name is captured before clear. getOrNull gives null for an empty list or an
        // out-of-range index, and equals with a null argument never matches, so the position then
        // falls back to 0.
        val selectedName = categories.getOrNull(selectedPosition)?.subCategoriesName
        categories.clear()
        categories.addAll(newSubCategories)

        // The selected unit keeps its selection at its new row; one no longer shown resets it to
        // the first row.
        selectedPosition = 0
        // Later matches overwrite earlier ones. With two visible units of the same name, ignoring
        // case, the last one becomes the source.
        for ((i, subCategory) in categories.withIndex()) {
            if (subCategory.subCategoriesName.equals(selectedName, true) && subCategory.iShowSubCategory) {
                selectedPosition = i
            }
        }
        // A full rebind that also reaches the source row, which then gets editedText back.
        notifyDataSetChanged()
    }
}
