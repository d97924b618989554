/*
 * Acts as a coroutine exception handler that, only on API levels from O up to but not including P,
 * passes each exception and the current thread to the handler returned by
 * Thread.getUncaughtExceptionPreHandler. On other levels it does nothing. The getter is looked up
 * by reflection once, and the result is cached.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtExceptionDispatcher extends AbstractCoroutineContextElement
  implements CoroutineExceptionHandler
{
  // Holds this until the lookup has run, afterwards the found Method or null
  private volatile Object preHandlerGetter = this;

  public UncaughtExceptionDispatcher()
  {
    super(CoroutineExceptionHandler.Key);
  }

  public void handleException(CoroutineContext context, Throwable e)
  {
    try
    {
      // IllegalAccessException and InvocationTargetException are both
      // ReflectiveOperationException, so either one leaves here wrapped in a RuntimeException.
      forwardToPreHandler(e, context);
    }
    catch (ReflectiveOperationException reflectiveFailure)
    {
      throw new RuntimeException(reflectiveFailure);
    }
  }

  public void forwardToPreHandler(Throwable e, CoroutineContext context)
    throws IllegalAccessException, InvocationTargetException
  {
    if ((Build.VERSION_CODES.O <= Build.VERSION.SDK_INT)
      && (Build.VERSION.SDK_INT < Build.VERSION_CODES.P))
    {
      Object cached = this.preHandlerGetter;
      Method getter;
      // The test is against this, not null, because null is itself a cached result meaning no
      // usable getter.
      if (cached != this)
      {
        getter = (Method)cached;
      }
      else
      {
        try
        {
          getter = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
          // The getter is called below with a null receiver, so only a public static method is
          // kept.
          if ((!Modifier.isPublic(getter.getModifiers())) || (!Modifier.isStatic(getter.getModifiers())))
            getter = null;
        }
        catch (Throwable lookupFailure)
        {
          getter = null;
        }
        this.preHandlerGetter = getter;
      }
      Object preHandler;
      if (getter != null)
        preHandler = getter.invoke(null);
      else
        preHandler = null;
      // instanceof also rejects null, so a missing pre-handler makes the call do nothing.
      if (preHandler instanceof Thread.UncaughtExceptionHandler)
        ((Thread.UncaughtExceptionHandler)preHandler).uncaughtException(Thread.currentThread(), e);
    }
  }
}
