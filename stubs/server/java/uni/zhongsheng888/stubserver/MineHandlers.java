// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: the "mine" pages'
// data (config, addresses, class teacher, system messages, the user's agreements).
package uni.zhongsheng888.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MineHandlers {
    private final StubServer server;
    private final JsonObject config;
    private final JsonObject classTeacher;
    /** System notices for everyone, newest first. */
    private final List<JsonObject> messages = new ArrayList<>();

    MineHandlers(StubServer server) {
        this.server = server;
        config = server.seedObject("config");
        classTeacher = server.seedObject("class_teacher");
        for (JsonElement message : server.seedArray("messages")) {
            messages.add(message.getAsJsonObject());
        }
        server.register("/config/values", req -> config);
        server.register("/address/list", this::addressList);
        server.register("/address/add", this::addressAdd);
        server.register("/address/edit", this::addressEdit);
        server.register("/address/del", this::addressDel);
        server.register("/address/set_default", this::addressSetDefault);
        server.register("/teacher/my_leader", req -> {
            req.requireUser();
            return classTeacher;
        });
        server.register("/message/list", req -> StubServer.page(messages, req.page()));
        server.register("/protocol/list", this::protocolList);
    }

    /** The default address first, then the newest. */
    private Object addressList(Request req) {
        List<User.Address> list = new ArrayList<>(req.requireUser().addresses);
        list.sort(Comparator.comparingInt((User.Address a) -> a.is_default == 1 ? 0 : 1)
                .thenComparing(Comparator.comparingInt((User.Address a) -> a.id).reversed()));
        return list;
    }

    private static void fill(User.Address address, Request req) {
        address.username = req.required("username", "请填写收货人姓名");
        address.mobile = req.required("mobile", "请填写手机号");
        if (!Accounts.isMobile(address.mobile)) {
            throw ApiError.bad("手机号格式不正确");
        }
        address.province = req.required("province", "请选择所在地区");
        address.city = req.required("city", "请选择所在地区");
        address.area = req.required("area", "请选择所在地区");
        address.address = req.required("address", "请填写详细地址");
        address.details = req.param("details", "");
        address.is_default = req.intParam("is_default", 2) == 1 ? 1 : 2;
    }

    /** Makes this address the only default one when it is marked default. */
    private static void keepOneDefault(User user, User.Address address) {
        if (address.is_default == 1) {
            for (User.Address other : user.addresses) {
                if (other != address) {
                    other.is_default = 2;
                }
            }
        }
    }

    private static User.Address find(User user, Request req) {
        int id = req.intParam("address_id", 0);
        for (User.Address address : user.addresses) {
            if (address.id == id) {
                return address;
            }
        }
        throw ApiError.notFound("地址不存在");
    }

    private Object addressAdd(Request req) {
        User user = req.requireUser();
        User.Address address = new User.Address();
        fill(address, req);
        address.id = server.nextId();
        user.addresses.add(address);
        keepOneDefault(user, address);
        return new Reply("添加成功", address);
    }

    private Object addressEdit(Request req) {
        User user = req.requireUser();
        User.Address address = find(user, req);
        User.Address edited = new User.Address();
        fill(edited, req);
        edited.id = address.id;
        user.addresses.set(user.addresses.indexOf(address), edited);
        keepOneDefault(user, edited);
        return new Reply("修改成功", edited);
    }

    private Object addressDel(Request req) {
        User user = req.requireUser();
        user.addresses.remove(find(user, req));
        return new Reply("删除成功", null);
    }

    private Object addressSetDefault(Request req) {
        User user = req.requireUser();
        User.Address address = find(user, req);
        address.is_default = 1;
        keepOneDefault(user, address);
        return new Reply("设置成功", null);
    }

    /** The user's agreements, each with the address of its page (see WebPages). */
    private Object protocolList(Request req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject protocol : req.requireUser().protocols) {
            JsonObject row = protocol.deepCopy();
            row.addProperty("view_url", server.webUrl() + "protocol/view?protocol_no="
                    + URLEncoder.encode(protocol.get("protocol_no").getAsString(), StandardCharsets.UTF_8));
            list.add(row);
        }
        return StubServer.page(list, req.page());
    }
}
