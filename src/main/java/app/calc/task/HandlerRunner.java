/*
 * Runs evaluations on AsyncTask's shared thread pool and delivers each outcome to the listener on
 * the main thread. executeWith wraps the TaskFactory, settings and listener in a ComputeTask,
 * stores it as the current task and starts it unless the runner was cancelled. executeDelayed
 * schedules execute through a Handler. ComputeTask calls the factory in doInBackground and keeps
 * any thrown Exception or Error. onPostExecute then passes either the result or that error to the
 * listener. Cancelling through the base class reaches only the task stored most recently.
 */
package app.calc.task;

import android.os.AsyncTask;
import android.os.Handler;

import app.base.AppContext;
import app.calc.core.OutputResult;
import app.expr.Expression;
import engine.config.EvaluateConfig;
import engine.error.EvaluationException;

import java.io.FileWriter;
import java.nio.BufferOverflowException;

public class HandlerRunner extends BaseAsyncRunner {

    /**
     * new Handler() binds to the Looper of the thread that constructs the runner, so delayed runs
     * are posted there. Constructing the runner on a thread without a Looper throws.
     */
    private final Handler handler = new Handler();

    private final BaseAsyncRunner.TaskFactory factory;

    /**
     * Replaced on every executeWith call. The earlier task is not cancelled and can still deliver
     * its own result.
     */
    private ComputeTask task;

    public HandlerRunner(AppContext context,
                                   EvaluateConfig settings,
                                   BaseAsyncRunner.TaskFactory factory,
                                   BaseAsyncRunner.ResultListener callback) {
        super(context, settings, callback);
        this.factory = factory;
    }

    @Override
    public RunningTask currentTask() {
        return task;
    }

    /**
     * 延迟执行
     */
    @Override
    public void executeDelayed(Expression expression, int delayMillis) {
        // Each call posts its own runnable and none is ever removed, so several delayed calls all
        // run. Because the runnable calls execute, it uses the default settings.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                execute(expression);
            }
        }, delayMillis);
    }

    @Override
    public void executeWith(Expression expression, EvaluateConfig settings) {
        // The task is created and stored even when the runner is cancelled, so currentTask may
        // return a task that never starts.
        task = new ComputeTask(factory, settings, listener);

        if (!cancelled.get()) {
            // THREAD_POOL_EXECUTOR lets several evaluations run in parallel instead of queuing on
            // AsyncTask's serial executor.
            task.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    expression
            );
        }
    }

    public Math getMath() {
        return null;
    }


    /**
     * 内部异步任务 ComputeTask
     */
    private static class ComputeTask extends AsyncTask<Expression, Void, OutputResult> implements RunningTask {

        /**
         * Everything the task needs is passed in, because the static class keeps no reference to
         * the runner.
         */
        private final BaseAsyncRunner.TaskFactory factory;
        private final EvaluateConfig settings;
        private final BaseAsyncRunner.ResultListener listener;

        /**
         * Written by compute on the background thread and read by deliver after onPostExecute runs
         * on the main thread.
         */
        private Exception error;
        private Number result;
        public String label;

        ComputeTask(BaseAsyncRunner.TaskFactory factory,
                    EvaluateConfig settings,
                    BaseAsyncRunner.ResultListener listener) {
            this.factory = factory;
            this.settings = settings;
            this.listener = listener;
        }

        /**
         * 后台执行计算
         */
        @Override
        public OutputResult doInBackground(Expression... params) {
            return compute(params);
        }

        private FileWriter openWriter() {
            return null;
        }

        public final OutputResult compute(Expression... params) {
            try {
                // Only params[0] is evaluated. An Exception is stored as it is, while an Error is
                // wrapped in EvaluationException so the listener always receives an Exception.
                // Both paths return null, which tells deliver to report the error.
                return factory.create(params[0], settings);
            } catch (Exception e) {
                this.error = e;
            } catch (Error err) {
                this.error = new EvaluationException(err);
            }

            return null;
        }

        /**
         * 切回主线程
         */
        @Override
        public void onPostExecute(OutputResult result) {
            deliver(result);
        }

        /**
         * 任务取消
         */
        @Override
        public void cancelTask() {
            // Passing true lets AsyncTask interrupt the background thread if the factory is still
            // running. deliver then reports nothing.
            cancel(true);
        }

        public BufferOverflowException createOverflow() {
            return null;
        }

        /**
         * 主线程结果分发
         */
        public void deliver(OutputResult output) {
            // A cancelled task reports nothing. A null output with no stored error, meaning the
            // factory returned null without throwing, also reports nothing, and so does a null
            // listener.
            if (isCancelled()) return;

            if (listener != null) {
                if (output == null) {
                    if (error != null) {
                        listener.onError(error);
                    }
                } else {
                    listener.onResult(output);
                }
            }
        }
    }
}
