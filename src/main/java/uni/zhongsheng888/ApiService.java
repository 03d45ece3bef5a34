/*
 * Declares the Retrofit endpoint for creating a question-and-answer post: the caller supplies
 * version, device and token headers plus form fields. Invoking the returned Call sends one
 * form-encoded POST.
 */
package uni.zhongsheng888;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The relative path resolves against the base URL of the Retrofit instance that builds this
 * interface. The images and voices lists go out as repeated form fields, one per element.
 */
public interface ApiService {
    // 创建问答
    @FormUrlEncoded
    @POST("online/create?")
    Call<ResponseBody>getONLINECREATE(
            @Header("XX-Api-Version")String XXApiVersion,
            @Header("XX-App-Version")String XXAppVersion,
            @Header("XX-Device-Type")String XXDeviceType,
            @Header("XX-Token") String token,
            @Field("content") String content,
            @Field("images") ArrayList<String> images,
            @Field("voices") ArrayList<String> voices,
            @Field("question_id") String question_id,
            @Field("reply_id") String reply_id,
            @Field("category_id") String category_id,
                @Field("question_type") String question_type);

}
