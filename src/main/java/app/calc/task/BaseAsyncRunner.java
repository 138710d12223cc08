/*
 * Sets the contract for running an expression evaluation asynchronously and reporting it through a
 * ResultListener. Subclasses supply executeWith, executeDelayed and currentTask. execute forwards
 * to executeWith with the settings given at construction. cancel2 marks the runner cancelled and
 * asks the current task to stop, and HandlerRunner reads that flag before starting any task.
 */
package app.calc.task;

import app.base.AppContext;
import app.calc.core.OutputResult;
import app.expr.Expression;
import engine.config.EvaluateConfig;

import java.io.FileInputStream;
import java.io.PrintStream;
import java.io.Writer;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 使用异步计算
 */
public abstract class BaseAsyncRunner {

    protected FileInputStream input;
    private Writer output;
    private Short code;
    private FloatBuffer floatBuffer;

    /**
     * 计算上下文
     */
    protected final AppContext context;

    /**
     * 计算配置
     */
    protected final EvaluateConfig settings;

    /**
     * 是否已取消
     */
    protected final AtomicBoolean cancelled = new AtomicBoolean(false);

    /**
     * 结果监听器
     */
    protected final ResultListener listener;


    public BaseAsyncRunner(AppContext context,
                           EvaluateConfig settings,
                           ResultListener listener) {
        this.context = context;
        this.settings = settings;
        this.listener = listener;
    }

    protected PrintStream getPrintStream() {
        return null;
    }

    /**
     * 使用默认配置执行计算
     */
    public void execute(Expression expression) {
        // Always uses the construction-time settings; to evaluate with other settings, call
        // executeWith directly.
        executeWith(expression, settings);
    }

    /**
     * 带配置执行
     */
    public abstract void executeWith(Expression expression,
                                     EvaluateConfig settings);


    public abstract RunningTask currentTask();


    /**
     * 延迟执行
     */
    public abstract void executeDelayed(Expression expression, int delayMillis);


    /**
     * 取消任务
     */
    public void cancel2() {
        // The flag is set before the task is cancelled, and this class only ever sets it to true.
        // After cancel2, HandlerRunner starts no further task even if execute is called again.
        cancelled.set(true);

        // The null check covers a runner that has never executed. currentTask is called twice, so
        // both calls must return the same task.
        if (currentTask() != null) {
            currentTask().cancelTask();
        }
    }
    public Runtime getRuntime() {
        return null;
    }

    /**
     * 计算工厂
     */
    public interface TaskFactory {

        /**
         * Does the actual evaluation; HandlerRunner calls it on a background thread and reports
         * anything thrown through ResultListener.onError.
         */
        OutputResult create(Expression expression, EvaluateConfig settings);
    }


    /**
     * 结果监听器
     */
    public interface ResultListener {

        /**
         * 成功返回结果
         */
        void onResult(OutputResult output);

        /**
         * 错误回调
         */
        void onError(Exception e);
    }
}
