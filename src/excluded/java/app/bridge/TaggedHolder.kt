/*
 * One holder class stands in for many small adapters: kind records which constructor or role
 * created it, and target holds the wrapped object. Most methods cast target to the one type they
 * expect and delegate to it, so a method called on a holder of the wrong kind throws
 * ClassCastException. A few methods branch on kind: construct, splitIterator, onApplyWindowInsets
 * and toString. Content-info builders hand their result to a new kind-3 holder, and pattern-based
 * splitting creates kind-12 holders around fresh matchers. buildComponent wires a provider graph
 * from a Context target in dependency order.
 */
package app.bridge

import compat.ConstructorSource
import compat.ContentInfoHelper
import compat.ContentInfoSink
import compat.ViewFocusRunnable
import transport.EventComponentBuilder
import text.ContentInfoBuilderSink
import text.PatternHolder
import text.SplittingIterator

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewOverlay
import android.view.inputmethod.InputContentInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.c_2
import androidx.appcompat.view.menu.d
import androidx.appcompat.view.menu.e_2
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.core.content.ContextCompat
import androidx.core.view.ContentInfoCompat
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.media.VolumeProviderCompat
import androidx.media.VolumeProviderCompatApi21.Delegate

import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.facebook.login.StartActivityDelegate
import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory
import com.google.android.datatransport.runtime.TransportRuntime_Factory
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.internal.zaj
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.internal.ViewOverlayImpl
import com.google.android.material.shadow.ShadowViewDelegate
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.common.base.Preconditions
import com.google.common.base.Splitter
import com.google.common.util.concurrent.t_2
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonSerializationContext
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.bind.TreeTypeAdapter

import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.Future
import java.util.regex.Matcher

/**
 * kind is fixed at construction, but target is mutable, because some constructors assign it after
 * delegating with null.
 */
class TaggedHolder(
    val kind: Int,
    var target: Any?
) : ContentInfoSink, ConstructorSource, DifferentialMotionFlingTarget, ObjectConstructor<Any?>,
    JsonSerializationContext, JsonDeserializationContext, ContentInfoBuilderSink,
    MenuItemHoverListener, Delegate, AdViewParentApi, StartActivityDelegate, zaj,
    ShadowViewDelegate, OnApplyWindowInsetsListener, ViewOverlayImpl, t_2 {

    /**
     * Target starts as null here, so any method that casts target to a non-null type throws until
     * target is assigned.
     */
    constructor(kind: Int) : this(kind, null)

    // case 12
    constructor(matcher: Matcher) : this(12, Preconditions.checkNotNull(matcher))

    // case 27
    constructor(view: View) : this(27, view.overlay)

    // case 1
    constructor(context: Context) : this(1, null) {
        // The preferences are stored in target before the restore check, so the holder is usable
        // even when the check below returns early.
        val prefs: SharedPreferences =
            context.getSharedPreferences("com.google.android.gms.appid", 0)
        target = prefs
        val noBackupDir = ContextCompat.getNoBackupFilesDir(context)
        val noBackup = File(noBackupDir, "com.google.android.gms.appid-no-backup")
        // Android backup does not restore files in the no-backup directory. A missing marker file
        // together with non-empty preferences therefore means restored data. When the marker
        // exists, nothing is checked or cleared.
        if (noBackup.exists()) return
        try {
            // createNewFile returns false when the file already exists. Only the call that
            // actually creates the marker goes on to check and clear, so the preferences are
            // cleared at most once per marker.
            if (noBackup.createNewFile()) {
                // The read and the clear each run under this holder's monitor; commit writes the
                // clear synchronously before the constructor returns.
                val empty = synchronized(this) { prefs.all.isEmpty() }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state")
                    synchronized(this) { prefs.edit().clear().commit() }
                }
            }
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG. On an IOException the preferences are left untouched, and the
            // marker is still missing, so the next construction repeats the check.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: ${e.message}")
            }
        }
    }

    // case 6 (alt (Object) ctor)
    constructor(value: Any?) : this(6, value as InputContentInfo)

    /**
     * Builds the platform InputContentInfo from its three parts and wraps it as kind 6, for
     * requestPermission2 and releasePermission2.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) :
            this(6, InputContentInfo(contentUri, description, linkUri))

    // case 16
    constructor(field: Field) : this(16, field) {
        // Access is granted once, here, so that setFieldValue can write non-public fields without
        // rechecking.
        field.isAccessible = true
    }

    // case 3
    constructor(info: ContentInfo) : this(3, androidx.core.util.Preconditions.checkNotNull(info))

    // case 2
    constructor(data: ClipData, i: Int) : this(2, ContentInfoHelper.newBuilder(data, i))

    // case 2 (alt (ContentInfoCompat) ctor)
    constructor(compat: ContentInfoCompat) : this(2, null) {
        // Kind-2 setters cast target to ContentInfo.Builder, so the value assigned below is used
        // as a builder seeded from the compat object's platform ContentInfo.
        ContentInfoHelper.ensureSupported()
        this.target = ContentInfoHelper.fromContentInfo(compat.toContentInfo())
    }

    // case 22
    constructor(activity: Activity) : this(22, activity)

    /**
     * setSource, setFlags, setLinkUri, setClip and setExtras all write into the kind-2 builder
     * through ContentInfoHelper; build then reads it.
     */
    override fun setSource(i: Int): Unit {
        ContentInfoHelper.setSource(target as ContentInfo.Builder, i)
    }

    override fun add(drawable: Drawable): Unit {
        (target as ViewOverlay).add(drawable)
    }

    override fun getClip2(): ClipData? {
        return (target as ContentInfo).clip
    }

    /**
     * The built ContentInfo is wrapped in a new kind-3 holder through the ContentInfo constructor,
     * and ContentInfoCompat wraps that holder; the builder stays in this holder.
     */
    override fun build(): ContentInfoCompat? {
        return ContentInfoCompat(TaggedHolder((target as ContentInfo.Builder).build()))
    }

    override fun setFlags(i: Int): Unit {
        ContentInfoHelper.setFlags(target as ContentInfo.Builder, i)
    }

    /**
     * Passing false lets a task that is already running finish without being interrupted.
     */
    override fun cancel(): Unit {
        (target as Future<*>).cancel(false)
    }

    /**
     * Kind 8 instantiates through a no-argument reflective Constructor. Every other kind treats
     * target as a Type and builds an empty EnumSet.
     */
    override fun construct(): Any? {
        return when (kind) {
            8 -> {
                val ctor = target as Constructor<*>
                try {
                    ctor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke $ctor with no args", e)
                } catch (e: InvocationTargetException) {
                    // The cause is the exception thrown inside the constructor itself, not the
                    // reflective wrapper, so callers see the real failure.
                    throw RuntimeException("Failed to invoke $ctor with no args", e.targetException)
                } catch (e: IllegalAccessException) {
                    // An access failure is raised as an AssertionError rather than a
                    // RuntimeException, so it is not reported like a constructor failure.
                    throw AssertionError(e)
                }
            }
            else -> {
                val type = target as Type
                // Only a parameterized type such as EnumSet<TimeUnit> is accepted; a raw EnumSet
                // has no element type and is rejected.
                if (type !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumSet type: $type")
                }
                val typeArg = type.actualTypeArguments[0]
                // A type argument that is not a Class, such as a type variable or a wildcard, also
                // fails with the same message.
                if (typeArg !is Class<*>) {
                    throw JsonIOException("Invalid EnumSet type: $type")
                }
                // For EnumSet<TimeUnit> this returns an empty EnumSet of TimeUnit; the
                // Class<Nothing> cast only satisfies noneOf's generic bound.
                EnumSet.noneOf(typeArg as Class<Nothing>)
            }
        }
    }

    override fun getLinkUri2(): Uri? {
        return (target as ContentInfo).linkUri
    }

    /**
     * Deserialization delegates to the Gson instance of the wrapped TreeTypeAdapter; serialize
     * does the same in the other direction.
     */
    override fun <T : Any?> deserialize(element: JsonElement, type: Type): T {
        return (target as TreeTypeAdapter<*>).gson.fromJson(element, type)
    }

    override fun setLinkUri(uri: Uri?): Unit {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Kind 13 passes this holder into the iterator. Other kinds make a fresh matcher over the
     * sequence for every call, wrapped in a kind-12 holder, so iterators never share matcher
     * state.
     */
    override fun splitIterator(splitter: Splitter, sequence: CharSequence): Iterator<String> {
        return when (kind) {
            13 -> SplittingIterator(this, splitter, sequence, 0)
            else -> {
                val patternHolder = target as PatternHolder
                val matcherHolder = TaggedHolder(patternHolder.pattern.matcher(sequence))
                SplittingIterator(splitter, sequence, matcherHolder)
            }
        }
    }

    override fun setClip(data: ClipData): Unit {
        ContentInfoHelper.setClip(target as ContentInfo.Builder, data)
    }

    override val activityContext: Activity
        get() = target as Activity

    override fun getExtras(): Bundle? {
        return (target as ContentInfo).extras
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * The radius is half the button's size dimension; a size of 56 gives 28.0.
     */
    override fun getRadius(): Float {
        return (target as FloatingActionButton).sizeDimension / 2f
    }

    /**
     * The vertical scroll factor is returned negated.
     */
    override fun getScaledScrollFactor(): Float {
        return -(target as NestedScrollView).verticalScrollFactorCompat
    }

    /**
     * Unlike the other ContentInfo getters, this returns null rather than throwing when target is
     * null.
     */
    override fun getContentInfo(): ContentInfo? {
        return target as ContentInfo?
    }

    override fun getSource2(): Int {
        return (target as ContentInfo).source
    }

    override fun isCancelled(): Boolean {
        return (target as Future<*>).isCancelled
    }

    override fun isCompatPaddingEnabled(): Boolean {
        return (target as FloatingActionButton).compatPadding
    }

    override fun isConnected(): Boolean {
        return (target as zabe).isConnected
    }

    /**
     * Each factory below takes providers assigned earlier to the builder, so the assignments must
     * keep this order. Fields wrapped in DoubleCheck.provider are memoized and yield one shared
     * instance; plain factories create a new object on each get.
     */
    fun buildComponent(): EventComponentBuilder {
        val context: Context = target as Context
        com.google.android.datatransport.runtime.dagger.internal.Preconditions.checkBuilderRequirement(
            context,
            Context::class.java
        )
        val builder = EventComponentBuilder()
        builder.executor = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create())
        val instanceContext = InstanceFactory.create(context)
        builder.context = instanceContext
        val creationContextFactory = CreationContextFactory_Factory.create(
            instanceContext,
            TimeModule_EventClockFactory.create(),
            TimeModule_UptimeClockFactory.create()
        )
        // The backend registry depends on the creation-context factory built just above from the
        // context and the two clocks.
        builder.backendRegistry =
            DoubleCheck.provider(MetadataBackendRegistry_Factory.create(instanceContext, creationContextFactory))
        builder.schemaManager = SchemaManager_Factory.create(
            instanceContext,
            EventStoreModule_DbNameFactory.create(),
            EventStoreModule_SchemaVersionFactory.create()
        )
        builder.packageName = DoubleCheck.provider(EventStoreModule_PackageNameFactory.create(instanceContext))
        // One memoized event store is built here and passed in several parameter positions below,
        // so the scheduler, uploader and initializer all share the same instance.
        builder.eventStore = DoubleCheck.provider(
            SQLiteEventStore_Factory.create(
                TimeModule_EventClockFactory.create(),
                TimeModule_UptimeClockFactory.create(),
                EventStoreModule_StoreConfigFactory.create(),
                builder.schemaManager,
                builder.packageName
            )
        )
        // The scheduling config is built from the event clock and feeds only the work scheduler.
        val schedulerConfigFactory =
            SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create())
        val workSchedulerFactory = SchedulingModule_WorkSchedulerFactory.create(
            instanceContext,
            builder.eventStore,
            schedulerConfigFactory,
            TimeModule_UptimeClockFactory.create()
        )
        // The work scheduler is not memoized, so each consumer that gets it receives a new
        // instance.
        builder.workScheduler = workSchedulerFactory
        builder.defaultScheduler = DefaultScheduler_Factory.create(
            builder.executor,
            builder.backendRegistry,
            workSchedulerFactory,
            builder.eventStore,
            builder.eventStore
        )
        // The uploader needs the executor, registry, store and work scheduler, so it can only be
        // created after all of them.
        builder.uploader = Uploader_Factory.create(
            instanceContext,
            builder.backendRegistry,
            builder.eventStore,
            builder.workScheduler,
            builder.executor,
            builder.eventStore,
            TimeModule_EventClockFactory.create(),
            TimeModule_UptimeClockFactory.create(),
            builder.eventStore
        )
        // The work initializer takes the executor, store and work scheduler assigned above.
        builder.workInitializer =
            WorkInitializer_Factory.create(builder.executor, builder.eventStore, builder.workScheduler, builder.eventStore)
        // The runtime is the memoized root that combines the scheduler, uploader and initializer
        // built above.
        builder.runtime = DoubleCheck.provider(
            TransportRuntime_Factory.create(
                TimeModule_EventClockFactory.create(),
                TimeModule_UptimeClockFactory.create(),
                builder.defaultScheduler,
                builder.uploader,
                builder.workInitializer
            )
        )
        return builder
    }

    /**
     * A null target returns quietly. "input_method" is the input-method service name, and flag 0
     * hides the keyboard without conditions.
     */
    fun hideKeyboard() {
        val view = target as View? ?: return
        val imm = view.context.getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun releasePermission2() {
        (target as InputContentInfo).releasePermission()
    }

    fun requestPermission2() {
        (target as InputContentInfo).requestPermission()
    }

    /**
     * The Field was made accessible in its constructor, so an IllegalAccessException here is
     * raised as an AssertionError.
     */
    fun setFieldValue(obj: Any?, value: Any?) {
        try {
            (target as Field).set(obj, value)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    override fun onAdjustVolume(i: Int) {
        (target as VolumeProviderCompat).onAdjustVolume(i)
    }

    /**
     * Kind 26 records the insets on the scrim layout and consumes them. Every other kind applies
     * them as bottom-bar margins and returns them unconsumed.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat? {
        return when (kind) {
            26 -> {
                val layout = target as ScrimInsetsFrameLayout
                // The insets Rect is created once, lazily, and then reused on every later
                // dispatch.
                val insets = layout.insets ?: Rect().also { layout.insets = it }
                insets.set(
                    compat.systemWindowInsetLeft,
                    compat.systemWindowInsetTop,
                    compat.systemWindowInsetRight,
                    compat.systemWindowInsetBottom
                )
                layout.onInsetsChanged(compat)
                // The layout skips drawing when there are no system-window insets or no inset
                // foreground to paint.
                layout.setWillNotDraw(!compat.hasSystemWindowInsets() || layout.insetForeground == null)
                ViewCompat.postInvalidateOnAnimation(layout)
                // Consuming the system-window insets stops this layout's children from applying
                // them a second time.
                compat.consumeSystemWindowInsets()
            }
            else -> {
                val bottomBar = target as BaseTransientBottomBar<*>
                // The top inset is ignored; only the bottom, left and right insets become extra
                // margins before updateMargins runs.
                bottomBar.extraBottomMarginWindowInset = compat.systemWindowInsetBottom
                bottomBar.extraLeftMarginWindowInset = compat.systemWindowInsetLeft
                bottomBar.extraRightMarginWindowInset = compat.systemWindowInsetRight
                bottomBar.updateMargins()
                compat
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration): Unit {
        AdView.`access$001`(target as AdView, configuration)
    }

    /**
     * A null token clears every pending callback on the handler, so only the newest hover can
     * fire.
     */
    override fun onItemHoverEnter(builder: MenuBuilder, item: MenuItem): Unit {
        val items = target as e_2
        items.m.removeCallbacksAndMessages(null)
        val menuItems = items.o
        var idx = -1
        run {
            val count = menuItems.size
            var i = 0
            while (i < count) {
                // The search compares by identity against each entry's b; when no entry matches,
                // nothing is posted, although earlier callbacks were already cleared.
                if (builder === (menuItems[i] as d).b) {
                    idx = i
                    break
                }
                i++
            }
        }
        if (idx == -1) return
        val nextIdx = idx + 1
        // The entry after the match is passed on, or null when the match is last; a match at index
        // 2 of 3 entries gives 3, which is not below the size, so null is passed.
        val nextItem = if (nextIdx < items.o.size) items.o[nextIdx] as d? else null
        val runnable = c_2(0, this, nextItem, item, builder)
        val token = builder
        // The runnable fires 200 ms after now, on the uptime clock. It is tagged with the builder
        // as its token so onItemHoverExit can cancel just this post.
        val uptimeMs = SystemClock.uptimeMillis() + 200L
        items.m.postAtTime(runnable, token, uptimeMs)
    }

    /**
     * Only callbacks posted with this builder as their token are removed.
     */
    override fun onItemHoverExit(builder: MenuBuilder, item: MenuItem): Unit {
        (target as e_2).m.removeCallbacksAndMessages(builder)
    }

    override fun onSetVolumeTo(i: Int) {
        (target as VolumeProviderCompat).onSetVolumeTo(i)
    }

    /**
     * A null target returns quietly. A text editor, or any view in edit mode, requests focus for
     * itself; otherwise the window's current focus is used, then the content root.
     */
    fun focusView() {
        val view = target as View? ?: return
        var focused: View? = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            view
        } else {
            view.rootView.findFocus()
        }
        if (focused == null) {
            focused = view.rootView.findViewById(android.R.id.content)
        }
        // The runnable is posted only when the chosen view's window has focus; otherwise nothing
        // happens.
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(ViewFocusRunnable(0, focused))
        }
    }

    override fun remove(drawable: Drawable): Unit {
        (target as ViewOverlay).remove(drawable)
    }

    /**
     * A null drawable is ignored and the current background stays.
     */
    override fun setBackgroundDrawable(drawable: Drawable?): Unit {
        if (drawable != null) {
            FloatingActionButton.a(target as FloatingActionButton, drawable)
        }
    }

    override fun setExtras(bundle: Bundle?): Unit {
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, bundle)
    }

    /**
     * The shadow padding is stored, and the image padding is added on every side; a left of 4 with
     * an image padding of 8 gives a left padding of 12.
     */
    override fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int): Unit {
        val fab = target as FloatingActionButton
        fab.shadowPadding.set(left, top, right, bottom)
        val defaultPadding = fab.imagePadding
        fab.setPadding(left + defaultPadding, top + defaultPadding, right + defaultPadding, bottom + defaultPadding)
    }

    override fun startActivityForResult(intent: Intent, i: Int): Unit {
        (target as Activity).startActivityForResult(intent, i)
    }

    /**
     * A zero velocity returns false and leaves any running scroll alone. Otherwise the running
     * animation is aborted and the velocity truncated to an Int, so 1234.7 flings at 1234.
     */
    override fun startDifferentialMotionFling(f: Float): Boolean {
        if (f == 0f) return false
        stopDifferentialMotionFling()
        (target as NestedScrollView).fling(f.toInt())
        return true
    }

    override fun stopDifferentialMotionFling(): Unit {
        (target as NestedScrollView).mScroller.abortAnimation()
    }

    /**
     * Only kind 3, the ContentInfo wrapper, prints its content; every other kind uses the default
     * identity string.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> "ContentInfoCompat{${target as ContentInfo?}}"
            else -> super.toString()
        }
    }

    override fun serialize(value: Any?): JsonElement {
        return (target as TreeTypeAdapter<*>).gson.toJsonTree(value)
    }

    override fun serialize(value: Any?, type: Type): JsonElement {
        return (target as TreeTypeAdapter<*>).gson.toJsonTree(value, type)
    }

    companion object {
        /**
         * The two values are joined with fixed separators; "A" and "B" give "A|T|B|*".
         */
        @JvmStatic
        fun buildPairKey(homeTeam: String, awayTeam: String): String {
            return "$homeTeam|T|$awayTeam|*"
        }
    }
}
