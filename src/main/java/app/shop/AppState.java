/*
 * Keeps process-wide mutable state in static fields that any class can read or change; values last
 * only while the process lives, both product lists start empty and defaultLimit starts at 1000.
 */
package app.shop;

import java.util.ArrayList;
import java.util.List;

import offline.model.FactorTypes;
import offline.model.Money;
import offline.model.ProductModel;

public class AppState {
    public static String notes = "";
    public static Money money;
    public static String title;
    public static int status;
    public static FactorTypes factorType;
    public static Long factorId;
    public static List<ProductModel> products = new ArrayList<>();
    public static List<ProductModel> selectedProducts = new ArrayList<>();
    public static Long defaultLimit = 1000L;
    public static String websiteUrl = "https://www.acme.example/cloud/51";
}
