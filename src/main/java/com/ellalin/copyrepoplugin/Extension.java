/*
 * Holds the copyRepo block's options: a root-directory flag and origin and target directory
 * strings, set through the setters.
 */
package com.ellalin.copyrepoplugin;

import org.gradle.api.Project;

/**
 * 自定义拓展参数
 */
public class Extension {
    private boolean isRootDir;
    private String originDir;
    private String targetDir;

    public static Extension getConfig(Project project) {
        Extension config = project.getExtensions().findByType(Extension.class);
        // With no registered extension, falls back to a new one whose flag is false and
        // directories null, so callers never receive null.
        if (config == null) {
            config = new Extension();
        }
        return config;
    }

    public boolean isRootDir() {
        return isRootDir;
    }

    public void setRootDir(boolean rootDir) {
        isRootDir = rootDir;
    }

    public String getOriginDir() {
        return originDir;
    }

    public void setOriginDir(String originDir) {
        this.originDir = originDir;
    }

    public String getTargetDir() {
        return targetDir;
    }

    public void setTargetDir(String targetDir) {
        this.targetDir = targetDir;
    }
}
