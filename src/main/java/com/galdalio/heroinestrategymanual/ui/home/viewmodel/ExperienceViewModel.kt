/*
 * Extends BaseViewModel without declaring any members, so it offers only the inherited behavior.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.garvirix.framework.network.vm.BaseViewModel

class ExperienceViewModel : BaseViewModel() {


}
