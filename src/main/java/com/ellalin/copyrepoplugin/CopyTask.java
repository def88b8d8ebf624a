/*
 * Configures a Gradle Copy task from the project's Extension settings: init resolves originDir and
 * targetDir, makes them the copy source and destination, and adds a final log action. If either
 * setting is null it logs the missing name and returns, leaving the task without from or into.
 */
package com.ellalin.copyrepoplugin;

import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.tasks.Copy;

import java.io.File;

/**
 * 把originDir下的整个目录拷贝到targetDir
 */
public class CopyTask extends Copy {

    public void init(Project project) {
        Log.init(project);
        Extension config = Extension.getConfig(project);
        if (config.getOriginDir() == null || config.getTargetDir() == null) {
            // originDir is checked first, so when both are null only originDir is reported.
            Log.log("copyRepo: " + (config.getOriginDir() == null ? "originDir" : "targetDir") + " is not set");
            return;
        }
        //相对路径按rootDir选择根项目或当前项目的目录
        Project base = config.isRootDir() ? project.getRootProject() : project;
        final File origin = base.file(config.getOriginDir());
        final File target = base.file(config.getTargetDir());
        from(origin);
        into(target);
        // doLast runs after the copy action, so the message prints only once the copy has run.
        doLast(new Action<Task>() {
            @Override
            public void execute(Task task) {
                Log.log("copyRepo: copied " + origin + " to " + target);
            }
        });
    }
}
