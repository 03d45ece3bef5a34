package uni.zhongsheng888.ui.video.nanohttpd.util;

public interface IHandler<I, O> {
	
	/**
	 * Turns one input into one output.
	 */
	O handle(I input);
	
}
