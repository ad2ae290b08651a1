/*
 * Start screen contract with four navigation calls: guide, configure, login and main.
 */
package com.bm.dmsmanage.presenter.view;

import com.calmeto.base.BaseView;

public interface StartView extends BaseView {
    void GoToGuide();
    void toConfigure();
    void GoToLogin();
    void GoToMain();
}
