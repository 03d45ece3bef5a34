/*
 * Supplies new instances of T through a no-argument create().
 */
package uni.zhongsheng888.ui.video.nanohttpd.util;

public interface IFactory<T> {

	T create();

}
