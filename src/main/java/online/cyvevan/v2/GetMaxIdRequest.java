/*
 * Wraps a single product group code as a request object; the constructor requires it, and the
 * setter can replace it later, including with null.
 */
package online.cyvevan.v2;

import androidx.annotation.Keep;

@Keep
public class GetMaxIdRequest {

    private String productGroupCode;

    public GetMaxIdRequest(String productGroupCode) {
        this.productGroupCode = productGroupCode;
    }

    public String getProductGroupCode() {
        return productGroupCode;
    }

    public void setProductGroupCode(String productGroupCode) {
        this.productGroupCode = productGroupCode;
    }
}
