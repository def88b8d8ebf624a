/*
 * Each test applies the plugin by id, sets the Extension values, evaluates the project and runs
 * the task named CopyRepo directly, all inside a temporary folder. Files are written under repo/
 * with content equal to their relative path, so reading out/ checks both where each file landed
 * and what it contains.
 */
package com.ellalin.copyrepoplugin;

import org.gradle.api.Project;
import org.gradle.api.internal.TaskInternal;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;

public class CopyRepoPluginTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** 按id应用插件，evaluate后执行插件创建的CopyRepo */
    private void copy(Project project, boolean rootDir, String originDir) {
        project.getPluginManager().apply("com.ellalin.copyrepoplugin");
        Extension config = Extension.getConfig(project);
        config.setRootDir(rootDir);
        config.setOriginDir(originDir);
        config.setTargetDir("out");
        ((ProjectInternal) project).evaluate();
        ((TaskInternal) project.getTasks().getByName("CopyRepo")).execute();
    }

    private void write(File dir, String path) throws Exception {
        // For "x/y/b.txt" this creates repo/x/y/b.txt holding the text "x/y/b.txt"; mkdirs builds
        // repo/x/y first.
        File file = new File(dir, "repo/" + path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), path.getBytes());
    }

    private String read(File dir, String path) throws Exception {
        return new String(Files.readAllBytes(new File(dir, "out/" + path).toPath()));
    }

    @Test
    public void copiesWholeTree() throws Exception {
        File dir = tmp.getRoot();
        write(dir, "a.txt");
        write(dir, "x/y/b.txt");
        copy(ProjectBuilder.builder().withProjectDir(dir).build(), false, "repo");
        assertEquals("a.txt", read(dir, "a.txt"));
        assertEquals("x/y/b.txt", read(dir, "x/y/b.txt"));
    }

    @Test
    public void rootDirResolvesAgainstRootProject() throws Exception {
        File dir = tmp.getRoot();
        write(dir, "a.txt");
        Project root = ProjectBuilder.builder().withProjectDir(dir).build();
        // The child lives in tmp/child, so with rootDir true "repo" and "out" resolve to tmp/repo
        // and tmp/out, where read looks; resolved against the child they would point into
        // tmp/child.
        copy(ProjectBuilder.builder().withParent(root).withProjectDir(tmp.newFolder("child")).build(), true, "repo");
        assertEquals("a.txt", read(dir, "a.txt"));
    }

    @Test
    public void missingOriginDirCopiesNothing() throws Exception {
        // A null originDir makes init log and return, so no out directory should appear.
        copy(ProjectBuilder.builder().withProjectDir(tmp.getRoot()).build(), false, null);
        assertFalse(new File(tmp.getRoot(), "out").exists());
    }
}
