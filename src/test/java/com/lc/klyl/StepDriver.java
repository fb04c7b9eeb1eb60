// Stand-in for the phone's start of the app (run by run.sh): starts the backend stand-in, launches the app
// and acts out the steps file. Its name does not end in Test, so only -Dtest=StepDriver runs it.
package com.lc.klyl;

import java.io.BufferedReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepDriver {
  @Test public void run() throws Exception {
    String steps = System.getProperty("steps", "");
    try (AutoCloseable server = Driver.stub();
         BufferedReader in = Files.newBufferedReader(Paths.get(steps.isEmpty() ? "target/steps.txt" : steps), StandardCharsets.UTF_8)) {
      Driver.launch().run(in);
    }
  }
}
