/*
 * Extends CodeNameModel with three independent selection flags for an entry: Checked and
 * sourceChecked start false, while Enabled starts true, so a new entry counts as enabled until
 * setEnabled(false) is called.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import online.cyvevan.general.CodeNameModel;

@Keep
public class CheckedModel extends CodeNameModel {
    private boolean Checked;
    private boolean Enabled = true;
    private boolean sourceChecked;

    public boolean isChecked() {
        return Checked;
    }

    public boolean isEnabled() {
        return Enabled;
    }

    public boolean isSourceChecked() {
        return sourceChecked;
    }

    public void setChecked(boolean checked) {
        this.Checked = checked;
    }

    public void setEnabled(boolean enabled) {
        this.Enabled = enabled;
    }

    public void setSourceChecked(boolean sourceChecked) {
        this.sourceChecked = sourceChecked;
    }
}
