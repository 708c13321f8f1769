/*
 * Runs one of two jobs chosen by kind. For kind 8 it throws when the continuation's f set shares
 * an element with the set y3.n_2.N0 returns; otherwise it passes the continuation to Q4.g_2.n
 * between workDatabase.c() and k(), then calls y3.i_2.b only if H3.a.a returned true. Every other
 * kind calls cancelAll on API 34 and above, hands each JobInfo id to B3.g_2.b, runs one statement
 * between __db.c() and k(), then calls y3.i_2.b every time.
 */
package app.offline;

// Kinds 8 and 9 of WorkTaskRunner, moved aside: androidx.work's own code (WorkContinuationImpl's
// enqueue and WorkManagerImpl's cancelAllWork) that R8 merged in. They run on androidx.work.impl's
// WorkDatabase, WorkManagerImpl and JobScheduler internals, which the androidx.work stand-in
// doesn't hold; nothing in the app calls them.
public final class WorkTaskRunner {
    public final Object a() {
    	switch (kind) {
    		case 8: {
				y3.n_2 continuation = (y3.n_2) target;
				continuation.getClass();
                boolean contains = false;
				String tag = H3.a.a;
				Set<String> hashSet = new HashSet<>();
				hashSet.addAll(continuation.f);
				Set<String> hashSet2 = y3.n_2.N0(continuation);
				Iterator<String> iter = hashSet.iterator();
				// The loop stops at the first element of f also in N0's set; for example, f = {x,
				// y} with N0 giving {y} sets contains and throws below.
				while (true) {
					if (!iter.hasNext()) {
						hashSet.removeAll(continuation.f);
						break;
					}
					if (hashSet2.contains(iter.next())) {
						contains = true;
						break;
					}
				}
				if (contains) {
					throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
				}
				y3.q_2 workManagerImpl = continuation.b;
				WorkDatabase workDatabase = workManagerImpl.c;
				x3.a configuration = workManagerImpl.b;
				workDatabase.c();
				boolean needsScheduling;
				// k() sits in finally, so it runs even when n or a throws; o() is reached only
				// after both return.
				try {
					Q4.g_2.n(workDatabase, configuration, continuation);
					needsScheduling = H3.a.a(continuation);
					workDatabase.o();
				} finally {
					workDatabase.k();
				}
				if (needsScheduling) {
					y3.i_2.b(configuration, workManagerImpl.c, workManagerImpl.e);
				}
    			obj = v4.o_2.a;
    			break;
    		}

    		default: {
    			y3.q_2 workManagerImpl = (y3.q_2) target;
    			workManagerImpl.getClass();
    			int sdkInt = Build.VERSION.SDK_INT;
    			String str = B3.g_2.A;
    			// Only API 34 and above get this call; the JobInfo pass below runs on every level.
    			if (sdkInt >= 34) {
    				B3.b_2.b(workManagerImpl.a).cancelAll();
    			}
    			JobScheduler jobScheduler = (JobScheduler) workManagerImpl.a.getSystemService("jobscheduler");
    			ArrayList listPendingJobs = B3.g_2.c(workManagerImpl.a, jobScheduler);
    			// A null or empty list skips the per-id loop.
    			if (listPendingJobs != null && !listPendingJobs.isEmpty()) {
    				Iterator it2 = listPendingJobs.iterator();
    				while (it2.hasNext()) {
    					B3.g_2.b(jobScheduler, ((JobInfo) it2.next()).getId());
    				}
    			}
    			WorkDatabase workDatabase2 = workManagerImpl.c;
    			G3.q_2 workSpecDao = workDatabase2.t();
    			WorkDatabase __db = (WorkDatabase_Impl) workSpecDao.a_3;
    			__db.b();
    			m3.r_2 __preparedStmtOfSetState = (G3.h_2) workSpecDao.m;
    			r3.j_2 _stmt = __preparedStmtOfSetState.a();
    			// d(_stmt) is in the outer finally, so it runs even when the inner block throws.
    			try {
    				__db.c();
    				try {
    					_stmt.c();
    					__db.o();
    				} finally {
    					__db.k();
    				}
    			} finally {
    				__preparedStmtOfSetState.d(_stmt);
    			}
    			// Unlike kind 8, this path calls y3.i_2.b with no condition.
    			y3.i_2.b(workManagerImpl.b, workDatabase2, workManagerImpl.e);
    			obj = v4.o_2.a;
    			break;
    		}
    	}
    }
}
