/*
 * Packs many small no-argument actions into one function object. The kind given at construction
 * picks a branch of invoke, and that branch casts receiver and argument to the types it needs, so
 * kind and values must be supplied as a matched set. Branches update view-model state, launch
 * coroutines or activities, build serialization descriptors, or start the splash ad waterfall.
 * Kinds 1, 9 and 10 return a string, a descriptor and a name map; the rest return Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.backup.compose

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import ads.bridge.AdPlatformLoader
import app.callback.registry.AdSettingsCache
import app.callback.registry.CallbackRegistry
import app.common.ActionHandler
import app.common.ActivityRunnable
import app.drawer.DrawerActionTask
import app.home.DisplayFilter
import app.home.DisplayOrder
import app.home.HomeDisplayOptions
import app.home.SearchBarState
import app.tasks.AppSuspendLambda
import util.ToastUtil
import com.bradelin.antledger.MainActivity
import com.bradelin.antledger.R
import com.bradelin.antledger.ui.screens.backups.BackupViewModel
import com.bradelin.antledger.ui.screens.home.HomeViewModel
import com.bradelin.antledger.ui.screens.info.InfoViewModel
import com.bradelin.antledger.ui.splash.SplashActivity
import com.bradelin.antledger.widget.configuration.WidgetConfigActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.namingStrategy
import java.util.UUID

/**
 * A mismatched kind and receiver fail with ClassCastException at the first cast. Every kind not
 * listed, including any above 11, runs the widget branch at the end.
 */
class ActionCallback(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = receiver as BackupViewModel
                val context = argument as Context
                val onSuccess = BackupResultCallback(context, 0)
                // The backup runs on Dispatchers.IO in the view model's scope, with a
                // BackupResultCallback of mode 0 holding the context as its success callback.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = AppSuspendLambda(viewModel, onSuccess, null, 3))
                return Unit
            }
            1 -> {
                val dismissValue = receiver as SwipeToDismissBoxValue
                val context = argument as Context
                // Maps the swipe position to a label. For example, EndToStart gives the
                // delete_title string.
                return when (dismissValue) {
                    SwipeToDismissBoxValue.Settled -> context.getString(R.string.dismiss_settled)
                    SwipeToDismissBoxValue.StartToEnd -> context.getString(R.string.delete_cancelled)
                    SwipeToDismissBoxValue.EndToStart -> context.getString(R.string.delete_title)
                }
            }
            2 -> {
                val viewModel = receiver as HomeViewModel
                val pendingDueDateF = argument as State<String>
                // Acts only while the search bar is open. If the given text state is non-blank,
                // the query is emptied and the bar stays open; otherwise the bar is set to CLOSED,
                // so two calls close a bar that has text.
                if (viewModel.searchBarState.value == SearchBarState.OPENED) {
                    if (!pendingDueDateF.value.isBlank()) {
                        viewModel.queryText.value = ""
                    } else {
                        val dest = SearchBarState.CLOSED
                        viewModel.mutableSearchBarState.value = dest
                    }
                }
                return Unit
            }
            3 -> {
                val viewModel = receiver as HomeViewModel
                val dueDateF = argument as DisplayFilter
                val dueDateFlow: MutableStateFlow<HomeDisplayOptions> = viewModel.displayOptionsFlow
                // The filter is written to both the StateFlow and displayOptions, keeping the two
                // holders equal. copy keeps the order, and the current value of each must be
                // non-null for the cast.
                dueDateFlow.value = (dueDateFlow.value as HomeDisplayOptions).copy(filter = dueDateF)
                val dueDateLiveData = viewModel.displayOptions
                dueDateLiveData.value = (dueDateLiveData.value as HomeDisplayOptions).copy(filter = dueDateF)
                return Unit
            }
            4 -> {
                val viewModel = receiver as HomeViewModel
                val dueDateOrderingF = argument as DisplayOrder
                val dueDateFlow: MutableStateFlow<HomeDisplayOptions> = viewModel.displayOptionsFlow
                // Same as kind 3, but replaces the order and keeps the filter.
                dueDateFlow.value = (dueDateFlow.value as HomeDisplayOptions).copy(order = dueDateOrderingF)
                val dueDateLiveData = viewModel.displayOptions
                dueDateLiveData.value = (dueDateLiveData.value as HomeDisplayOptions).copy(order = dueDateOrderingF)
                return Unit
            }
            5 -> {
                val scope = receiver as CoroutineScope
                val drawerState = argument as DrawerState
                // The drawer task, mode 0, runs on the caller's scope rather than a view model's.
                scope.launch(block = DrawerActionTask(drawerState, null, 0))
                return Unit
            }
            6 -> {
                val showTransactionInfoDialog = receiver as MutableState<Boolean>
                val viewModel = argument as InfoViewModel
                showTransactionInfoDialog.value = false
                viewModel.preferenceUtil.putBoolean("info_transaction_swipe_tip", false)
                return Unit
            }
            7 -> {
                (receiver as (Any?) -> Any?).invoke(argument)
                return Unit
            }
            8 -> {
                val context = receiver as View
                val model = argument as ActivityResultLauncher<PickVisualMediaRequest>
                ToastUtil.onViewClicked(context)
                model.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                return Unit
            }
            9 -> {
                val serializer = receiver as EnumSerializer<*>
                val responseJson = argument as String
                // Builds a new enum descriptor named by argument, with the serializer's element
                // names in the same order, none optional. Example: an enum with A and B yields a
                // descriptor with elements A and B.
                val keys = List(serializer.descriptor.elementsCount) { serializer.descriptor.getElementName(it) }
                val size = keys.size
                val reader: PluginGeneratedSerialDescriptor = EnumDescriptor(responseJson, size)
                for (i in keys) reader.addElement(i, false)
                return reader
            }
            10 -> {
                val descriptor = receiver as SerialDescriptor
                val json = argument as Json
                // Maps each alternative JSON name to the index of the element that declares it.
                // Example: element 0 naming x and y and element 2 naming z give {x=0, y=0, z=2}.
                val names = LinkedHashMap<String, Int>()
                val configuration: JsonConfiguration = json.configuration
                descriptor.namingStrategy(json)
                val elementCount = descriptor.elementsCount
                for (i in 0 until elementCount) {
                    val annotations = descriptor.getElementAnnotations(i)
                    val filterIsInstance = ArrayList<Any>()
                    for (s in annotations) if (s is JsonNames) filterIsInstance.add(s)

                    // An element's alternative names are used only when it has exactly one JsonNames
                    // annotation; with two or more, they are ignored.
                    val alternativeNamesAnnotation = if (filterIsInstance.size == 1) filterIsInstance[0] as JsonNames else null
                    if (alternativeNamesAnnotation != null) {
                        val alternativeNames = alternativeNamesAnnotation.names
                        if (alternativeNames != null) {
                            for (name in alternativeNames) {
                                val label = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                                // A name claimed by two elements throws JsonException naming both, so the
                                // mapping never has a silently overwritten entry.
                                if (names.containsKey(name)) {
                                    val message =
                                        "The suggested name '" + name + "' for " + label + " " + descriptor.getElementName(i) +
                                            " is already one of the names for " + label + " " + descriptor.getElementName(
                                        names.getValue(name)
                                    ) + " in " + descriptor
                                    throw JsonException(message)
                                } else {
                                    names.put(name, i)
                                }
                            }
                        }
                    }
                }
                // With no names at all, emptyMap is returned instead of the LinkedHashMap.
                return if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            11 -> {
                val activity = receiver as SplashActivity

                // The splash ad is shown only when ads are enabled, not yet handled, and the splash slot is on.
                val cachedConfig = AdSettingsCache.setting
                if (cachedConfig != null && cachedConfig.enabled && !CallbackRegistry.isReady()) {
                    val currentConfig = AdSettingsCache.setting
                    if (currentConfig != null) {
                        val splashSetting = currentConfig.splashSetting
                        if (splashSetting != null && splashSetting.enabled) {
                            // contentLayout must already be set; a null there throws
                            // NullPointerException.
                            val container: FrameLayout = activity.contentLayout!!
                            // The waterfall follows the server's splash order; until it has come, the order starts it.
                            val platforms = activity.splashPriority
                            if (platforms == null) {
                                // With no priority list yet, this same callback is stored in
                                // waitingWaterfall, so invoking it later repeats every check from
                                // the top.
                                activity.waitingWaterfall = this
                                return Unit
                            }
                            val onAdFinished = ActionHandler(activity, 13)
                            val onNoAd = ActivityRunnable(activity, 1)
                            val sortedPlatforms = AdPlatformLoader.sortPlatforms(platforms)
                            // An empty sorted list goes straight to the no-ad path,
                            // ActivityRunnable with mode 1, without trying any platform.
                            if (sortedPlatforms.isEmpty()) {
                                onNoAd.invoke()
                                return Unit
                            }
                            // The IntRef starts at 0 and is passed to tryNextSplash with the
                            // sorted platforms, the container and a new request id.
                            val adHolder = kotlin.jvm.internal.Ref.IntRef()
                            val requestId = UUID.randomUUID().toString()
                            AdPlatformLoader.tryNextSplash(adHolder, sortedPlatforms, activity, container, requestId, onAdFinished, onNoAd)
                            return Unit
                        }
                    }
                }
                // Reached when ads are off or missing, CallbackRegistry is already ready, or the
                // splash setting is absent or disabled.
                activity.launchMain()
                return Unit
            }
            else -> {
                val context = receiver as View
                val showToastF = argument as WidgetConfigActivity
                ToastUtil.onViewClicked(context)
                // The configuration activity sets result 0, opens MainActivity, then finishes
                // itself.
                showToastF.setResult(0)
                showToastF.startActivity(Intent(showToastF, MainActivity::class.java))
                showToastF.finish()
                return Unit
            }
        }
    }
}
