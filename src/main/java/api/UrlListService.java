package api;

import jg.t_2;

public interface UrlListService {
    //دریافت آدرس وب سرویس ها
    @jg.f_2(".")
    gg.b_2<String> getApiUrl(@t_2("api") int divisionID);

    //دریافت آدرس پایه سایت ها
    @jg.f_2(".")
    gg.b_2<String> getWebUrl(@t_2("web") int divisionID);
}
