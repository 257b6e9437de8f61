/*
 * Holds a tax entry's code, name and description with plain getters and setters; the code is a
 * boxed Long, so it reads as null until set.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class TaxModel {

    private Long Code;
    private String Description;
    private String Name;


    public Long getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

    public String getName() {
        return Name;
    }

    public void setCode(Long code) {
        Code = code;
    }

    public void setDescription(String description) {
        Description = description;
    }


    public void setName(String name) {
        Name = name;
    }
}
