package uni.zhongsheng888;

/**
 * Empty class whose presence keeps data binding enabled for the module.
 */
public class DataBindingTriggerClass {
}
