package cn.draberex;

/**
 * What every screen fills in: initData runs first, then initEvent, once the view exists.
 */
public interface IBaseView {
    void initData();

    void initEvent();
}
