/*
 * Gradle plugin that registers the copyRepo extension and, after the project's build script is
 * evaluated, creates a CopyRepo task and initializes it with that project.
 */
package com.ellalin.copyrepoplugin;

import org.gradle.api.Action;
import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class CopyRepoPlugin implements Plugin<Project> {

    public static final String PLUGIN_EXTENSION_NAME = "copyRepo";

    @Override
    public void apply(Project project) {
        //注册一个扩展参数 Extension.class 是定义扩展参数的类
        project.getExtensions().create(PLUGIN_EXTENSION_NAME, Extension.class);
        //task在project的afterEvaluate里创建
        project.afterEvaluate(new Action<Project>() {
            @Override
            public void execute(Project project) {
                //根据不同的project，设置特定的参数
                CopyTask task= project.getTasks().create("CopyRepo", CopyTask.class);
                task.init(project);
            }
        });
    }
}
