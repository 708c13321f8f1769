package app.init;

import errors.IllegalBranchException;
import tracing.JsonWriter;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Discovers and instantiates all {@link Initializer} components registered through
 * {@code <meta-data>} entries. Acts as a lightweight dependency injection container,
 * resolving the initialization order based on declared dependencies.
 * 
 * <p>This registry uses a two-phase initialization process:
 * <ol>
 *   <li>Scan the meta-data bundle for registered Initializer implementations</li>
 *   <li>Resolve dependencies and initialize components in correct order</li>
 * </ol>
 * 
 * <p>Each component is created once and cached.</p>
 * 
 * @see Initializer
 */
public final class ComponentRegistry
{

    /**
     * Volatile, so a thread that sees a non-null value from the unlocked check at 70 also sees the
     * fully built fields.
     */
    public static volatile ComponentRegistry sInstance;
    public static final Object sLock = new Object();

    /**
     * The Application context, used for discovery and passed to initializers.
     */
    public final Context appContext;

    /**
     * Set of all discovered Initializer classes.
     * Populated during {@link #registerFromBundle(Bundle)}.
     */
    public final HashSet<Class<? extends Initializer>> discoveredClasses;

    /**
     * Map of Initializer class to its singleton instance.
     * This serves as both a cache and the "already initialized" check.
     */
    public final HashMap<Class<? extends Initializer>, Object> instances;

    /**
     * Returns the singleton instance of the ComponentRegistry.
     * 
     * <p>This implementation uses the double-checked locking pattern to ensure
     * the singleton is created correctly even in multi-threaded environments. 
     * The singleton is created on first access and reused for all subsequent 
     * calls.</p>
     * 
     * <p><strong>Thread Safety:</strong> This method is thread-safe.</p>
     * 
     * @param context The application context
     * @return The singleton ComponentRegistry instance
     */
    public static ComponentRegistry getInstance(Context context)
	{
        if(sInstance == null)
		{
            synchronized(sLock)
			{
                // Checked again under the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if(sInstance == null)
				{
                    // Only the first caller's context is used. Contexts passed on later calls are
                    // ignored.
                    sInstance = new ComponentRegistry(context);
                }
            }
        }
        return sInstance;
    }

    // ---------------------------------------------------------------------------------------------

    public ComponentRegistry(Context context)
	{
        // The application context is kept rather than the passed context, so the registry does not
        // hold on to a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet<>();
        this.instances = new HashMap<>();
    }

    /**
     * Scans the given meta-data bundle for all registered Initializer components.
     * 
     * <p>This method identifies all entries whose VALUE is the Initializer component name
     * (from R.string.initializer_component_name). Then it resolves each key (class name) using
     * reflection and keeps it only if it implements the Initializer interface. Valid Initializer
     * classes are stored in {@link #discoveredClasses}, and every discovered class is then
     * initialized.
     * 
     * <p><strong>Expected Manifest Format:</strong>
     * <pre>{@code
     * <application>
     *     <meta-data android:name="com.example.MyInitializer"
     *                android:value="@string/initializer_component_name" />
     * </application>
     * }</pre>
     * 
     * @throws IllegalBranchException if a registered class is not found
     */
    @SuppressWarnings("unchecked")
    public final void registerFromBundle(Bundle bundle)
	{
        final String initializerIdentifier = appContext.getString(R.string
																	  .initializer_component_name);

        if(bundle != null)
		{
            // Passed as the in-progress set for every top-level call. Successful calls remove
            // their entries, so the set is empty again before the next class starts.
            HashSet<Class<? extends Initializer>> validClasses = new HashSet<>();

            try
			{
                // Iterate over all meta-data entries
                Iterator<String> keys = bundle.keySet().iterator();
                while(keys.hasNext())
				{
                    String key = keys.next();

                    // Missing keys and non-string values give null, which never equals the
                    // identifier, so they are skipped.
                    String value = bundle.getString(key, null);
                    if(!initializerIdentifier.equals(value)) continue;

                    // One unresolvable key aborts the whole call, including components not yet
                    // initialized. A class that does not implement Initializer is skipped without
                    // error.
                    Class<?> cls = Class.forName(key);
                    if(Initializer.class.isAssignableFrom(cls))
					{
                        // A set, so repeated keys collapse. The set also keeps classes from
                        // earlier calls, and they are visited again below.
                        discoveredClasses.add((Class<? extends Initializer>) cls);
                    }
                }

                // Initialize all discovered components
                for(var initializerClass : discoveredClasses)
				{
                    // Already cached classes are returned from the cache, so calling
                    // registerFromBundle again does not recreate them.
                    initialize(initializerClass, validClasses);
                }
            }
			catch(ClassNotFoundException e)
			{
                throw new IllegalBranchException(e);
            }
        }
    }

    /**
     * Initializes a component singleton and all its dependencies using depth-first search (DFS).
     * 
     * <p>This method implements the core dependency resolution algorithm:
     * <ol>
     *   <li>Check for circular dependencies using the inProgress set</li>
     *   <li>Return immediately if already initialized</li>
     *   <li>Instantiate the Initializer using reflection</li>
     *   <li>Recursively initialize all dependencies</li>
     *   <li>Call Initializer.create() to get the actual component</li>
     *   <li>Cache the instance for future requests</li>
     * </ol>
     * 
     * @param candidate The Initializer class to instantiate
     * @param inProgress Set tracking Initializers currently being initialized (for cycle
     *                                detection)
     * @return The initialized component instance
     * @throws IllegalStateException if a circular dependency is detected
     */
    public final synchronized Object initialize(Class<? extends Initializer> candidate,
							  HashSet<Class<? extends Initializer>> inProgress)
	{
        Object result;
        try
		{
            if(JsonWriter.isEnabled()) Trace.beginSection(JsonWriter.sectionLabel(candidate.getSimpleName()));

            // At top level the set is empty, so this only fires in a nested call. The nested call
            // sits inside the try at 187, so the cycle reaches the caller wrapped in
            // IllegalBranchException, once per enclosing level.
            if(inProgress.contains(candidate))
				throw new IllegalStateException(
					"Cannot initialize " + candidate.getName() + ". Cycle detected.");

            if(!instances.containsKey(candidate))
			{
                // Added before dependencies are walked so that a dependency leading back to this
                // class is caught at 179.
                inProgress.add(candidate);

                try
				{
                    // Instantiate the Initializer
                    Constructor<?> ctor = candidate.getDeclaredConstructor();
                    // Requires a no-argument constructor the registry can reach. Any reflection
                    // failure is wrapped at 214.
                    Initializer app = (Initializer) ctor.newInstance();

                    // Initialize all dependencies first (DFS)
                    List<Class<? extends Initializer>> dependencies = app.dependencies();
                    // dependencies() must not return null. A null fails here and is wrapped like
                    // any other error.
                    if(!dependencies.isEmpty())
					{
                        for(var dep : dependencies)
						{
                            // Check if already initialized or needs initialization
                            if(!instances.containsKey(dep))
							{
                                initialize(dep, inProgress);
                            }
                        }
                    }

                    // Create the actual component
                    result = app.create(appContext);
                    // Removed only on success. On failure the exception propagates and the
                    // candidate stays in the set.
                    inProgress.remove(candidate);

                }
				catch(Throwable e)
				{
                    throw new IllegalBranchException(e);
                }
                // Cached only after create() returns, so a failed create leaves no entry and a
                // later request tries again.
                instances.put(candidate, result);
            }
			else
			{
                // create() runs at most once per class for this registry.
                result = instances.get(candidate);
            }
        }
		finally
		{
            // The section is closed on every path, whether or not tracing was enabled
            Trace.endSection();
        }

        return result;
    }

}
