/*
 * Checks under Robolectric that ids stored as plain numbers in ResourceIds, ResIdsPrimary,
 * ResIdsSecondary, ResIdsTertiary and StyleIds resolve in the app's resources. Each one must
 * resolve to the resource type its callers expect.
 */
package app.res

import android.app.Application
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import app.res.ids.StyleIds
import com.renvirel.resdiaryplus.models.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resource ids the code holds as numbers name resources of the kind their callers read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedResourceIdsTest {
    @Test fun numericIdsResolveToTheirKind() {
        val res = RuntimeEnvironment.getApplication().resources
        // The numeric app_name id must give the same text as the generated R constant.
        assertEquals(res.getString(com.renvirel.resdiaryplus.R.string.app_name), res.getString(ResourceIds.string.app_name))
        // getResourceTypeName and getDrawable throw NotFoundException for an unknown id, so every
        // line also checks that the id exists.
        assertEquals("color", res.getResourceTypeName(ResIdsPrimary.res7f06001b))
        assertNotNull(res.getDrawable(ResIdsSecondary.res7f08008f, null))
        assertEquals("string", res.getResourceTypeName(ResIdsTertiary.res7f13000b))
        assertEquals("style", res.getResourceTypeName(StyleIds.styleA))
    }
}
