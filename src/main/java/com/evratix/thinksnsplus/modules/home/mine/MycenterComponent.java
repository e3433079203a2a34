package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.dagger.scope.ActivityScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

//用过Component注解，实现依赖注入,被Inject注解的类，将会去 module 中获取实例，获取不到就通过构造方法实例化
@ActivityScoped
@Component(
        dependencies = AppComponent.class//dependencies属性，来指定所依赖的组件
)
public interface MycenterComponent extends InjectComponent<My_centerActivity> {
}
