/*
 * Static logger that prints to standard output until init sets a project, then sends messages
 * through that project's logger at error level.
 */
package com.ellalin.copyrepoplugin;

import org.gradle.api.Project;

public class Log {
    private static Project mTargetProject;

    public static void init(Project project){
        mTargetProject =project;
    }

    public static void log(String log){
        if(mTargetProject ==null){
            System.out.println(log);
        }else {
            mTargetProject.getLogger().error(log);
        }
    }

}
