package com.galdalio.heroinestrategymanual;

/**
 * 这个类是为了触发项目中的布局xml文件生成相应的DataBinding文件
 */
public class DataBindingTriggerClass {
}
