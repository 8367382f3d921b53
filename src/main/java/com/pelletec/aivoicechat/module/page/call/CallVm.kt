/*
 * Declares CallVm as a ChartVm subclass that adds nothing beyond forwarding its constructor
 * arguments.
 */
package com.pelletec.aivoicechat.module.page.call

import android.app.Application
import com.pelletec.aivoicechat.module.page.base.ChartVm
import api.ChartFetcher

class CallVm(app: Application, mainApi: ChartFetcher) : ChartVm(app, mainApi)
