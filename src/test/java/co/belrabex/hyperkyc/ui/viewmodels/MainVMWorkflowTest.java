/*
 * Drives MainVM through a one-form workflow: it sets a config whose only form module has a
 * condition comparing its age field with 18, starts the flow, fills in the form and moves forward,
 * then checks the end state reached and the rule the view model records.
 */
package co.belrabex.hyperkyc.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.belrabex.hyperkyc.data.models.HyperKycConfig;
import co.belrabex.hyperkyc.data.models.WorkflowCondition;
import co.belrabex.hyperkyc.data.models.WorkflowConfig;
import co.belrabex.hyperkyc.data.models.WorkflowModule;
import co.belrabex.hyperkyc.ui.models.WorkflowUIState;

import java.util.Collections;
import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The KYC workflow steps from a form to the end state that its condition's rule picks. */
@RunWith(RobolectricTestRunner.class)
public class MainVMWorkflowTest {

    @Test
    public void formAnswerDecidesTheConditionalEndState() throws Exception {
        MainVM vm = new MainVM(RuntimeEnvironment.getApplication());
        WorkflowModule form = new WorkflowModule("form1", "form", "age", "condition_age", null, null,
                new WorkflowModule.Properties());
        WorkflowCondition condition = new WorkflowCondition("form1.age >= 18", "approve", "decline");
        // The config goes on the flow before startWorkFlow, which the test expects to open the
        // form module first.
        vm.getWorkflowConfigFlow$exchange_app().setValue(new WorkflowConfig(Collections.singletonList(form),
                Collections.singletonMap("condition_age", condition), null, null, null));
        HyperKycConfig config = new HyperKycConfig("app", "key", "wf", "tx-1", null, null, new HashMap<>());

        // startWorkFlow is a suspend function, so runBlocking supplies its continuation from plain
        // Java and waits until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> vm.startWorkFlow(config, continuation));
        assertTrue(vm.getUiStateFlow().getValue() instanceof WorkflowUIState.Form);

        vm.updateFormData$exchange_app("form1", Collections.singletonMap("age", "21"));
        vm.flowForward();

        WorkflowUIState.End end = (WorkflowUIState.End) vm.getUiStateFlow().getValue();
        assertEquals("auto_approved", end.getKey());
        // The recorded rule has the form's value, 21, put in place of form1.age, and 21 >= 18
        // holds.
        assertEquals("21 >= 18", vm.getLatestRule$exchange_app());
    }
}
