/*
 * Wraps a MessageDigest as a Glide Poolable so that it can be recycled through a factory pool; the
 * StateVerifier returned by getVerifier is the hook the pool uses to track whether the instance
 * has been released.
 */
package app.digest;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public final class PooledDigest implements FactoryPools.Poolable {
    public final StateVerifier verifier;
    public final MessageDigest digest;

    public PooledDigest(MessageDigest digest) {
        this.verifier = StateVerifier.newInstance();
        this.digest = digest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.verifier;
    }
}
