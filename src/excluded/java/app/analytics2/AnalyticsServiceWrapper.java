/*
 * Adapts a zzdy object to the zzlb interface by forwarding each call to the delegate held in the
 * final field, with no state or logic of its own. Most methods pass their arguments to the
 * delegate method with the same name and overload. The no-argument getters at the end are the
 * exception: their names differ between the two types, so the mapping there is spelled out by
 * hand. Arguments and return values pass through unchanged, so null handling and failures are
 * whatever the delegate does.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdy;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzlb;

import java.util.List;
import java.util.Map;

public final class AnalyticsServiceWrapper implements zzlb {
    /**
     * Set once by the constructor and read by every method, so a null delegate throws
     * NullPointerException on the first call.
     */
    public final zzdy delegate;

    public AnalyticsServiceWrapper(zzdy delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    /**
     * zza(int) and zza(String) are overloads chosen by argument type: the int version returns
     * Object and the String version returns int.
     */
    @Override // com.google.android.gms.measurement.internal.zzlb
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final List zza(String str, String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final Map zza(String str, String str2, boolean z) {
        return this.delegate.zza(str, str2, z);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    /**
     * zza and zzb both take a zzjl and go to the delegate method with the same name, so swapping
     * them would change which delegate operation runs.
     */
    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zza(zzjl listener) {
        this.delegate.zza(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zza(zzjm interceptor) {
        this.delegate.zza(interceptor);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zza(String str, String str2, Bundle bundle, long j) {
        this.delegate.zza(str, str2, bundle, j);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zzb(zzjl listener) {
        this.delegate.zzb(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }

    /**
     * zzf() forwards to the delegate's zza(), not to a zzf(), so a change on either side must keep
     * this pairing.
     */
    @Override // com.google.android.gms.measurement.internal.zzlb
    public final long zzf() {
        return this.delegate.zza();
    }

    /**
     * Each of the four String getters is shifted by one letter: zzg goes to zzf, zzh to zzg, zzi
     * to zzh and zzj to zzi.
     */
    @Override // com.google.android.gms.measurement.internal.zzlb
    public final String zzg() {
        return this.delegate.zzf();
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final String zzj() {
        return this.delegate.zzi();
    }
}
