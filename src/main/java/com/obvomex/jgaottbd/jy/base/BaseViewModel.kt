/*
 * Root ViewModel type for the VM parameter of both base activities.
 */
package com.obvomex.jgaottbd.jy.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
