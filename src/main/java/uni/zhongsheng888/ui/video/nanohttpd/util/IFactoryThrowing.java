/*
 * Like a plain factory, but create() may throw the declared E.
 */
package uni.zhongsheng888.ui.video.nanohttpd.util;

public interface IFactoryThrowing<T, E extends Throwable> {

	T create() throws E;

}
