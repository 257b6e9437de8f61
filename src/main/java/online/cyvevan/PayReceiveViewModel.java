/*
 * Pairs one header with its article rows. Neither field has a setter or a constructor, so both
 * stay null unless filled by field-level mapping such as reflection-based deserialization.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class PayReceiveViewModel implements Serializable {

    private PayReceiveHeaderViewModel Header;
    private List<PayReceiveArticleViewModel> Articles;

    public List<PayReceiveArticleViewModel> getArticles() {
        return Articles;
    }

    public PayReceiveHeaderViewModel getHeader() {
        return Header;
    }
}
