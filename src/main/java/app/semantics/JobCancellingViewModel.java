/*
 * Keeps a map of grouped JobEntry objects, and on f cancels every job and resets each entry's
 * observer controller. f scans the map's backing arrays directly, one long of eight control bytes
 * per group.
 */
package app.semantics;

public final class JobCancellingViewModel extends androidx.lifecycle.n0_2 {
    public final x.A_2 jobs = x.n.a();

    public static final class JobEntry {
        public final ObserverRegistry observers = new ObserverRegistry(0);
        /**
         * Refers to the same registry object as observers.
         */
        public final ObserverRegistry observersView = observers;
        public boolean cancelled;
        public n0.e_2 job;
    }

    @Override
    public final void f() {
        x.m_2 map = this.jobs;
        int[] keys = map.b;
        Object[] objArr = map.c;
        long[] jArr = map.a;
        // The last group index; the final long is not scanned as its own group.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                // Skips the whole group when the mask test shows no occupied slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 for each group before the last and 7 for the last: when i2 equals
                    // length, ~0 shifted right by 31 is 1.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // A control byte below 0x80 marks an occupied slot.
                        if ((j & 255) < 128) {
                            int index = (i2 << 3) + i4;
                            int key = keys[index];
                            x.G_2 group = (x.G_2) objArr[index];
                            Object[] objArr2 = group.a;
                            int i5 = group.b;
                            for (int i6 = 0; i6 < i5; i6++) {
                                JobEntry jobEntry = (JobEntry) objArr2[i6];
                                n0.e_2 activeJob = jobEntry.job;
                                if (activeJob != null) {
                                    activeJob.cancel();
                                }
                                // Clearing the reference after cancel lets the entry be reused
                                // without the old job.
                                jobEntry.job = null;
                                z0.c_2 controller = jobEntry.observers.controller;
                                controller.b = true;
                                controller.a = false;
                                controller.a();
                            }
                        }
                        j >>= 8;
                    }
                    // Only the last group has fewer than eight slots, so this ends the scan.
                    if (i3 != 8) {
                        return;
                    }
                }
                if (i2 == length) {
                    return;
                } else {
                    i2++;
                }
            }
        }
    }
}
