/*
 * Supplies a Glide factory pool with new SHA-256 digests wrapped in PooledDigest.
 */
package app.digest;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory implements FactoryPools.Factory {

    @Override
    public final Object create() {
        try {
            return new PooledDigest(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // create cannot declare checked exceptions, so a missing SHA-256 provider surfaces as
            // a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
