package api;

import gg.y_2;

import ig.k_2;

import java.util.concurrent.TimeUnit;

import sc.z_2;

public class UrlServiceProvider {
    private static UrlListService instance;

    public static UrlListService getInstance() {
        if (null == instance) {
            z_2 client = new z_2.a_2()
                    .d(2, TimeUnit.SECONDS)
                    .M(2, TimeUnit.SECONDS)
                    .b();

            instance = new y_2.b_2()
                    .f(client)
                    .b("http://directory.vendor.example")
                    .a(k_2.f())
                    .d()
                    .b(UrlListService.class);
        }
        return instance;
    }
}
