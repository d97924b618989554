package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Forwards an exception to the thread's uncaught-exception pre-handler, which is reached by
 * reflection on API levels 26 and 27 only.
 */
public final class UncaughtExceptionDispatcher extends AbstractCoroutineContextElement
  implements CoroutineExceptionHandler
{
  // Holds this until the lookup has run, afterwards the found Method or null
  private volatile Object _preHandler = this;

  public UncaughtExceptionDispatcher()
  {
    super(CoroutineExceptionHandler.Key);
  }

  public void handleException(CoroutineContext context, Throwable e)
  {
    try
    {
      h(e, context);
    }
    catch (ReflectiveOperationException reflectiveFailure)
    {
      throw new RuntimeException(reflectiveFailure);
    }
  }

  public void h(Throwable e, CoroutineContext context)
    throws IllegalAccessException, InvocationTargetException
  {
    // On every other API level this does nothing, and the exception is not forwarded from here.
    if ((26 <= Build.VERSION.SDK_INT) && (Build.VERSION.SDK_INT < 28))
    {
      Object localObject = this._preHandler;
      Method localMethod;
      // The reflective lookup runs once. Later calls reuse the cached Method, or skip forwarding
      // if it was null.
      if (localObject != this)
      {
        localMethod = (Method)localObject;
      }
      else
      {
        try
        {
          localMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
          // The method is invoked with a null receiver, so a non-public or instance method is
          // treated as absent.
          if ((!Modifier.isPublic(localMethod.getModifiers())) || (!Modifier.isStatic(localMethod.getModifiers())))
            localMethod = null;
        }
        catch (Throwable localThrowable)
        {
          localMethod = null;
        }
        // Caching null as well means a failed lookup is never retried.
        this._preHandler = localMethod;
      }
      if (localMethod != null)
        localObject = localMethod.invoke(null, new Object[0]);
      else
        localObject = null;
      Thread.UncaughtExceptionHandler localUncaughtExceptionHandler = null;
      // A null result or one of another type is ignored.
      if (localObject instanceof Thread.UncaughtExceptionHandler)
        localUncaughtExceptionHandler = (Thread.UncaughtExceptionHandler)localObject;
      if (localUncaughtExceptionHandler != null)
        localUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
    }
  }
}
