/*
 * An empty class that declares no fields or methods.
 */
package uni.zhongsheng888.utils;

public class NLog {
}
