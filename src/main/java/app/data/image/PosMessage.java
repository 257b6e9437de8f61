/*
 * Assembles a payment terminal request and serializes it to a JSONObject. Messages are made only
 * through PosMessageBuilder, and the private constructor copies the builder's amount, transaction
 * type and optional fields. The header and ECR type always keep their fixed field values.
 */
package app.data.image;

import org.json.JSONException;
import org.json.JSONObject;

public class PosMessage {
    private String header = "@@PNA@@";
    private String ecrType ="1";
    private String amount;
    private String transactionType = "00";
    private String billNo;
    private String additionalData;
    private String originalAmount;
    private String swipeCardTimeout;

    /**
     * Writes the four fixed keys first and adds each of the four optional keys only when it is
     * set. A JSONException is printed, and the object built so far is returned.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("AndroidPosMessageHeader",header);
            jsonObject.put("ECRType",ecrType);
            // With a null amount, org.json's put removes the key instead of storing null.
            jsonObject.put("Amount",amount);
            jsonObject.put("TransactionType",transactionType);
            if (billNo!=null)
                jsonObject.put("BillNo",billNo);
            if (additionalData!=null)
                jsonObject.put("AdditionalData",additionalData);
            if (originalAmount!=null)
                jsonObject.put("OriginalAmount",originalAmount);
            if (swipeCardTimeout!=null)
                jsonObject.put("SwipeCardTimeout",swipeCardTimeout);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    private PosMessage(PosMessageBuilder builder){
        this.amount  = builder.amount;
        this.transactionType= builder.transactionType;
        this.billNo= builder.billNo;
        this.additionalData= builder.additionalData;
        this.originalAmount= builder.originalAmount;
        this.swipeCardTimeout= builder.swipeCardTimeout;
    }

    public static class PosMessageBuilder{
        private final String header = "@@PNA@@";
        private final String ecrType ="1";
        private String amount;
        private String transactionType = "00";
        private String billNo;
        private String additionalData;
        private String originalAmount;
        private String swipeCardTimeout;

        /**
         * The amount is the one required value, and the transaction type starts at "00".
         */
        public PosMessageBuilder(String amount){
            this.amount = amount;
        }

        public PosMessage build(){
            return new PosMessage(this);
        }


    }
}
