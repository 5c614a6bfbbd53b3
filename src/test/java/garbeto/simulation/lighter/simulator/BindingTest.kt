package garbeto.simulation.lighter.simulator

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    /** Issue 3: each of the app's 15 bound layouts inflates through the mapper with every binding field set. */
    @Test
    fun everyBoundLayoutInflatesWithEveryFieldSet() {
        AppFlow.reset()
        val inflater = AppFlow.home().layoutInflater
        val bindings = R.layout::class.java.fields.filter { it.name.matches(Regex("(activity|fragment|included|item)_.*")) }
            .mapNotNull { DataBindingUtil.inflate<ViewDataBinding>(inflater, it.getInt(null), null, false) }
        assertEquals(15, bindings.size)
        for (b in bindings) for (f in b.javaClass.fields.filterNot { Modifier.isStatic(it.modifiers) })
            assertNotNull("${b.javaClass.simpleName}.${f.name}", f.get(b))
    }
}
