/*
 * Drives the adoption and shelter screens end to end against the stub server. It uses the Steps,
 * Screen, Found and Shelter helpers, and the FrenchGeocoder shadow to resolve addresses. Small
 * helpers open screens as a user would. home launches and follows to the main screen. adoptionList
 * and shelterList tap their entry points and take the next activity. firstShelterPage signs in and
 * opens the first listed shelter. otherShelter registers a second account, marks it as a shelter
 * directly in the store, and seeds a page and animals through that account's own calls. The tests
 * cover lists, filters, paging, creating, editing and deleting pages and animals, reports, chats
 * and an unpaid boost.
 */
package com.lorvera.missing.shelters

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.lorvera.missing.Accounts
import com.lorvera.missing.R
import com.lorvera.missing.activities.AnimalAddedSuccessActivity
import com.lorvera.missing.activities.ChatActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.MyRefugeActivity
import com.lorvera.missing.activities.PaymentPaypalActivity
import com.lorvera.missing.browse.Screen
import com.lorvera.missing.create.FrenchGeocoder
import com.lorvera.missing.create.OtherApp
import com.lorvera.missing.create.Steps
import com.lorvera.missing.create.Steps.click
import com.lorvera.missing.create.Steps.next
import com.lorvera.missing.create.Steps.type
import com.lorvera.missing.items.Found
import com.lorvera.missing.repositories.StorageUtil
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Adoptable animals, shelter pages and their animals. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FrenchGeocoder::class])
class SheltersTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * st reads StubServer.api on every use, so it sees the server set up by Steps.fresh for the
     * current test.
     */
    private val st get() = StubServer.api!!.st

    @Before
    fun setUp() = Steps.fresh()

    private fun home(): MainActivity = Host.follow(Host.launch()) as MainActivity

    /** The adoption list, from the drawer. */
    private fun adoptionList(main: MainActivity): AppCompatActivity {
        main.findViewById<View>(R.id.tvAnimalAdopter).performClick()
        return next(main, 2500) as AppCompatActivity
    }

    /** The shelter list, from the home screen's "view all". */
    private fun shelterList(main: MainActivity): android.app.Activity {
        main.findViewById<View>(R.id.clOurShelterViewAll).performClick()
        return next(main, 2500)
    }

    /** Signed in as the first user, the first shelter's page from the list. */
    private fun firstShelterPage(): AppCompatActivity {
        Accounts.signIn(app, "+33600000001")
        val list = shelterList(home())
        // Row 0 is the first shelter in the list's own order. With one seeded shelter, that is the
        // only one.
        Screen.tap(list.findViewById(R.id.rvItemsFound), 0)
        return next(list, 2500) as AppCompatActivity
    }

    /** Scrolls [screen]'s page to its bottom, where the next page is asked for. */
    private fun toBottom(screen: android.app.Activity) {
        val scroll = screen.findViewById<NestedScrollView>(R.id.nestedScroll)
        // The offset is content height minus viewport height, the largest scroll possible. For
        // example, 3000 px of content in a 1000 px view gives 2000, the very bottom, where the
        // next page is asked for.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
    }

    /**
     * Each row's text starts with the animal's name, so only the part before the first space is
     * kept. A name containing a space would be cut.
     */
    private fun names(rv: RecyclerView) = Screen.rows(rv).map { it.substringBefore(" ") }

    /** A shelter account made by an admin, with a page and [animals] made by its app; returns its user id. */
    private fun otherShelter(vararg animals: Triple<String, Int, String>): Int {
        val (id, token) = Accounts.register("+33600000009", "Sophie", "Leroy")
        Shelter.grant(id)
        // Seeding uses the new account's token, so the shelter page and its animals belong to that
        // account, and its id is what chats must point to.
        Shelter.seeded(OtherApp(token), "Refuge des Lilas", *animals)
        return id
    }

    /** The adoption list shows every animal, then only those of the type and gender chosen in the filter. */
    @Test
    fun adoptionListFiltersByTypeAndGender() {
        otherShelter(Triple("Mimi", 2, "Female"), Triple("Rex", 1, "Male"), Triple("Luna", 1, "Female"))
        Accounts.signIn(app, "+33600000001")
        val list = adoptionList(home())
        val rv = list.findViewById<RecyclerView>(R.id.rvItemsFound)
        // Found.await polls until the names match, since the list fills only after the server
        // answers. The expected order is the reverse of seeding.
        assertTrue(Found.await { names(rv) == listOf("Luna", "Rex", "Mimi") })
        click(list, R.id.llFilter)
        // Type chip 0 plus gender entry 1 must leave only Rex, the one seeded animal with type 1
        // and Male. The field shows Male before the filter is applied.
        Screen.tap(list.findViewById(R.id.rvItemsType), 0)
        Shelter.dropDown(list.findViewById(R.id.spinner), 1)
        assertEquals("Male", list.findViewById<TextView>(R.id.etGeners).text.toString())
        click(list, R.id.tvApplyFilter, 1500)
        assertEquals(listOf("Rex"), names(rv))
    }

    /** A user who isn't a shelter asks for a page from the adoption list; the server answers. */
    @Test
    fun userAsksToOpenAShelterPage() {
        val me = Accounts.signIn(app, "+33600000001")
        val list = adoptionList(home())
        click(list, R.id.ivButtonAdd)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvContactUs).performClick()
        Host.settle(1500)
        assertEquals("Your request has been sent. We will contact you.", Steps.toast())
        // The request only sends a message. is_refuge is compared with true, so an unset value
        // also passes.
        assertFalse(st.user(me)!!["is_refuge"] == true)
    }

    /** A shelter account creates its page, finds it in the shelter list, edits it and deletes it. */
    @Test
    fun shelterCreatesEditsAndDeletesItsPage() {
        val me = Accounts.signIn(app, "+33600000001")
        // grant writes is_refuge straight into the store; the app's own button only sends a
        // request.
        Shelter.grant(me)
        val list = adoptionList(home())
        click(list, R.id.ivButtonAdd)
        val form = next(list) as AppCompatActivity
        assertEquals(MyRefugeActivity::class.java, form.javaClass)
        type(form, R.id.etShelter, "Refuge des Lilas")
        Shelter.gallery(form, R.id.ivSelectImageBanner, "banner")
        Shelter.gallery(form, R.id.ivUerImage, "logo")
        Steps.pickPlace(form, R.id.etAddress, "Lyon")
        Steps.forResult(form, R.id.tvCountryCode) { countries ->
            type(countries, R.id.etSearchCountry, "Belgium")
            Host.settle(300)
            Screen.tap(countries.findViewById(R.id.rvCountryCode), 0)
        }
        type(form, R.id.etMobile, "470123456")
        type(form, R.id.etWebsite, "https://lilas.example")
        type(form, R.id.etEmail, "contact@lilas.example")
        type(form, R.id.etDescription, "A shelter for cats and dogs.")
        click(form, R.id.tvSave, 2000)
        val page = next(form, 3000) as AppCompatActivity
        val sh = st.rows("shelters").single()
        // national_number comes from the country chosen in the country list. City, postal code and
        // latitude come from the geocoder's answer for the picked place, and the rest comes from
        // the typed fields.
        assertEquals(listOf("Refuge des Lilas", "Lyon", "69002", "45.7578", "32", "470123456", "https://lilas.example", "contact@lilas.example"),
            listOf("name", "city", "postal_code", "shelter_lat", "national_number", "phone", "site_url", "email").map { sh[it].toString() })
        // The stored names end with the photo names given to Shelter.gallery, which proves the
        // logo and the banner went to their own fields.
        assertTrue(sh["file_name"].toString().endsWith("logo.png") && sh["back_file_name"].toString().endsWith("banner.png"))
        assertTrue(Host.texts(page).containsAll(listOf("Refuge des Lilas", "Place Bellecour, 69002 Lyon, France")))

        Shelter.popup(page, R.id.ivMenuDots, R.id.editeShelter)
        val edit = next(page) as AppCompatActivity
        assertEquals("Refuge des Lilas", edit.findViewById<TextView>(R.id.etShelter).text.toString())
        type(edit, R.id.etDescription, "Cats, dogs and rabbits.")
        click(edit, R.id.tvSave, 2000)
        next(edit, 3000)
        assertEquals(listOf("Cats, dogs and rabbits."), st.rows("shelters").map { it["description"] })
        // Both images survive the edit, though no new photo was picked in it.
        assertTrue(st.rows("shelters").single().let { it["file_name"].toString().endsWith("logo.png") && it["back_file_name"].toString().endsWith("banner.png") })

        val main = home()
        val shelters = shelterList(main)
        assertTrue(Screen.rows(shelters.findViewById(R.id.rvItemsFound)).single().contains("Refuge des Lilas"))
        main.findViewById<View>(R.id.ivUser).performClick()
        val settings = next(main)
        click(settings, R.id.llRefuse)
        val mine = next(settings, 3000) as AppCompatActivity
        Shelter.popup(mine, R.id.ivMenuDots, R.id.editeShelter)
        val again = next(mine) as AppCompatActivity
        click(again, R.id.tvDeleteMyPage)
        // The negative button confirms the delete here, as the toast and the empty table show.
        // is_refuge is then cleared to false.
        Steps.answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Shelter deleted.", Steps.toast())
        assertEquals(MainActivity::class.java, next(again).javaClass)
        assertTrue(st.rows("shelters").isEmpty())
        assertFalse(st.user(me)!!["is_refuge"] as Boolean)
    }

    /** Another user opens a shelter from the list: its animals by type, its details on the map, a report and a message. */
    @Test
    fun browseSheltersAndViewOne() {
        val owner = otherShelter(Triple("Mimi", 2, "Female"), Triple("Rex", 1, "Male"))
        val page = firstShelterPage()
        val animals = page.findViewById<RecyclerView>(R.id.rvItemsAnimal)
        assertTrue(Found.await { names(animals) == listOf("Rex", "Mimi") })
        assertEquals(listOf("Dog", "Cat"), Screen.rows(page.findViewById(R.id.rvItemsType)))
        Screen.tap(page.findViewById(R.id.rvItemsType), 1)
        Host.settle(1500)
        assertEquals(listOf("Mimi"), names(animals))

        Found.tab(page, R.id.tlDetailCategory, 1)
        assertTrue(Host.texts(page).contains("Cats and dogs."))
        // The assertion runs inside the map callback. The only marker must sit at the seeded
        // coordinates.
        page.findViewById<MapView>(R.id.mapView).getMapAsync { assertEquals(LatLng(45.7578, 4.832), it.markers.single().position) }
        val menu = Shelter.popup(page, R.id.ivMenuDots, R.id.report)
        // For a visitor the menu hides edit and add-animal and shows report only.
        assertEquals(listOf(false, false, true), listOf(R.id.editeShelter, R.id.addAnimal, R.id.report).map { menu[it] })
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .findViewById<android.widget.EditText>(R.id.edt_comment)!!.setText("Not a real shelter")
        Steps.answerDialog()
        // mail_for marks the report row as being about a shelter.
        assertEquals("ShelterReport", st.rows("reports").single()["mail_for"])
        click(page, R.id.llMessage)
        val chat = next(page)
        assertEquals(ChatActivity::class.java, chat.javaClass)
        assertEquals(owner, chat.intent.getIntExtra("other_user_id", 0))
    }

    /** Twenty-one shelters: the list shows twenty, and the last comes at the bottom. */
    @Test
    fun theShelterListLoadsItsNextPageAtTheBottom() {
        val owner = OtherApp(Accounts.register("+33600000009", "Sophie", "Leroy").second)
        // Twenty-one shelters against a first page of 20 rows, so only the scroll to the bottom
        // brings the last one.
        repeat(21) { Shelter.seeded(owner, "Refuge $it") }
        Accounts.signIn(app, "+33600000001")
        val main = home()
        val list = shelterList(main)
        val rv = list.findViewById<RecyclerView>(R.id.rvItemsFound)
        assertTrue(Found.await { Screen.rows(rv).size == 20 })
        toBottom(list)
        assertTrue(Found.await { Screen.rows(rv).size == 21 })
    }

    /** Eleven dogs and a cat: the second page comes at the bottom, and a type chip then filters from page one. */
    @Test
    fun aLongAnimalListPagesThenATypeFiltersFromPageOne() {
        // Eleven dogs plus one cat make 12 animals. The first page shows 10, and the scroll brings
        // the other 2.
        otherShelter(*(0..10).map { Triple("Dog$it", 1, "Male") }.toTypedArray(), Triple("Mimi", 2, "Female"))
        val page = firstShelterPage()
        val animals = page.findViewById<RecyclerView>(R.id.rvItemsAnimal)
        assertTrue(Found.await { names(animals).size == 10 })
        toBottom(page)
        assertTrue(Found.await { names(animals).size == 12 })
        // After paging, type chip 1 reloads from page one with the cat alone, rather than
        // filtering within the 12 rows already shown.
        Screen.tap(page.findViewById(R.id.rvItemsType), 1)
        Host.settle(1500)
        assertEquals(listOf("Mimi"), names(animals))
    }

    /** A shared link to a shelter page opens it with its animals, their types shown once. */
    @Test
    fun aSharedShelterLinkOpensItsPageWithItsAnimals() {
        otherShelter(Triple("Mimi", 2, "Female"), Triple("Rex", 1, "Male"))
        Accounts.signIn(app, "+33600000001")
        home()
        val link = Uri.parse("https://deeplink.example/shelters/shelter-detail/${st.rows("shelters").single()["random_id"]}")
        // The link carries the shelter's random_id. It is handed to MandateDetailActivity as an
        // ACTION_VIEW intent, which must forward to the shelter page.
        val page = next(Host.start(Intent(Intent.ACTION_VIEW, link).setClass(app, MandateDetailActivity::class.java)), 2500)
        val animals = page.findViewById<RecyclerView>(R.id.rvItemsAnimal)
        assertTrue(Found.await { names(animals) == listOf("Rex", "Mimi") })
        // Two animals of different types give exactly two type chips, so no type is repeated.
        assertEquals(listOf("Dog", "Cat"), Screen.rows(page.findViewById(R.id.rvItemsType)))
    }

    /** Fills the animal form [form] and saves it; returns the success screen. */
    private fun saveAnimal(form: AppCompatActivity, name: String, type: String, gender: Int): AppCompatActivity {
        type(form, R.id.etShelter, name)
        click(form, R.id.etTypeAnimal)
        Found.choose(type)
        // The gender is a tab index: 0 is stored as Female and 1 as Male, as the later check on
        // the rows shows.
        Found.tab(form, R.id.tlGender, gender)
        Steps.pick(form, R.id.spinner, 1)
        type(form, R.id.etRace, "European")
        Steps.pickPhoto(form, R.id.recyclerView, name)
        Steps.pickDate(form, R.id.etArrivalDate, 2024, 2, 1)
        type(form, R.id.etDescription, "$name is calm.")
        click(form, R.id.tvSave, 2000)
        return next(form) as AppCompatActivity
    }

    /** A shelter adds two animals (the first from the empty adoption list, the second from its page); a missing name is refused. */
    @Test
    fun shelterAddsTwoAnimals() {
        val me = Accounts.signIn(app, "+33600000001")
        Shelter.grant(me)
        // The page is seeded with the user's own token, so the animals added below attach to this
        // shelter id.
        val shelterId = Shelter.seeded(OtherApp(StorageUtil(app).accessToken!!), "Refuge des Lilas")
        val list = adoptionList(home())
        click(list, R.id.llButtonAdd)
        val form = next(list) as AppCompatActivity
        click(form, R.id.etTypeAnimal)
        Found.choose("Cat")
        Steps.pick(form, R.id.spinner, 1)
        type(form, R.id.etRace, "European")
        click(form, R.id.tvSave)
        // A save with no name is refused by a toast and writes no row. The same form is then
        // filled in fully.
        assertEquals("Please enter the animal's name.", Steps.toast())
        assertTrue(st.rows("animals").isEmpty())
        val done = saveAnimal(form, "Mimi", "Cat", 0)
        assertEquals(AnimalAddedSuccessActivity::class.java, done.javaClass)
        click(done, R.id.tvSave)
        val main = next(done) as MainActivity

        main.findViewById<View>(R.id.ivUser).performClick()
        val settings = next(main)
        click(settings, R.id.llRefuse)
        val page = next(settings, 3000) as AppCompatActivity
        Shelter.popup(page, R.id.ivMenuDots, R.id.addAnimal)
        saveAnimal(next(page) as AppCompatActivity, "Rex", "Dog", 1)
        val animals = st.rows("animals")
        assertEquals(listOf("Mimi" to "Female", "Rex" to "Male"), animals.map { it["name"] to it["gender"] })
        // Every saved animal must carry the seeded shelter id, exactly one file, and the arrival
        // date picked in saveAnimal.
        assertTrue(animals.all { it["shelter_id"] == shelterId && (it["files"] as List<*>).size == 1 && it["arrival_date"] == "2024-02-01" })

        val main2 = home()
        // Lists put the newest first, so Rex, added last, comes before Mimi in both the adoption
        // list and the shelter page.
        assertEquals(listOf("Rex", "Mimi"), names(adoptionList(main2).findViewById(R.id.rvItemsFound)))
        main2.findViewById<View>(R.id.ivUser).performClick()
        val settings2 = next(main2)
        click(settings2, R.id.llRefuse)
        assertEquals(listOf("Rex", "Mimi"), names(next(settings2, 3000).findViewById(R.id.rvItemsAnimal)))
    }

    /** The shelter edits one of its animals and deletes another, from the animal's page. */
    @Test
    fun shelterEditsAndDeletesAnAnimal() {
        val me = Accounts.signIn(app, "+33600000001")
        Shelter.grant(me)
        Shelter.seeded(OtherApp(StorageUtil(app).accessToken!!), "Refuge des Lilas", Triple("Mimi", 2, "Female"), Triple("Rex", 1, "Male"))
        val list = adoptionList(home())
        val rv = list.findViewById<RecyclerView>(R.id.rvItemsFound)
        Screen.tap(rv, 0)
        val rex = next(list, 2500) as AppCompatActivity
        val menu = Shelter.popup(rex, R.id.ivMenuDotsss, R.id.menuEdite)
        // For the owner the animal menu shows edit and delete and hides report, the reverse of
        // what a visitor sees.
        assertEquals(listOf(true, true, false), listOf(R.id.menuEdite, R.id.menuDelete, R.id.report).map { menu[it] })
        val form = next(rex) as AppCompatActivity
        assertEquals("Rex", form.findViewById<TextView>(R.id.etShelter).text.toString())
        type(form, R.id.etRace, "Beagle")
        click(form, R.id.tvSave, 2000)
        assertEquals(AnimalAddedSuccessActivity::class.java, next(form).javaClass)
        assertEquals("Beagle", st.rows("animals").first { it["name"] == "Rex" }["race"])

        Screen.tap(rv, 1)
        val mimi = next(list, 2500) as AppCompatActivity
        Shelter.popup(mimi, R.id.ivMenuDotsss, R.id.menuDelete)
        // As with the shelter page, the negative button confirms the delete.
        Steps.answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Animal deleted.", Steps.toast())
        assertEquals(listOf("Rex"), st.rows("animals").map { it["name"] })
    }

    /** Another user views an animal, writes to its shelter, and the urgent boost stays unpaid while PayPal answers "not paid". */
    @Test
    fun viewAnimalMessageShelterAndBoost() {
        val owner = otherShelter(Triple("Mimi", 2, "Female"))
        Accounts.signIn(app, "+33600000001")
        val list = adoptionList(home())
        Screen.tap(list.findViewById(R.id.rvItemsFound), 0)
        val animal = next(list, 2500) as AppCompatActivity
        assertTrue(Found.await { Host.texts(animal).containsAll(listOf("Mimi", "Mixed", "Mimi is friendly.", "Refuge des Lilas")) })
        // The seeded animal has one image, so the image list's adapter holds one item.
        assertEquals(1, animal.findViewById<RecyclerView>(R.id.rvMandateImages).adapter!!.itemCount)
        click(animal, R.id.llMessage)
        val chat = next(animal)
        assertEquals(ChatActivity::class.java, chat.javaClass)
        assertEquals(owner, chat.intent.getIntExtra("other_user_id", 0))

        click(animal, R.id.cvBooster)
        // The boost opens PaymentPaypalActivity for a result. Within the 3000 ms settle it
        // finishes by itself without a payment.
        Steps.forResult(animal, R.id.tvBoostNow) { paypal ->
            assertEquals(PaymentPaypalActivity::class.java, paypal.javaClass)
            Host.settle(3000)
            assertTrue(paypal.isFinishing)
        }
        assertTrue(st.rows("purchases").isEmpty())
        // A missing value and an empty value both read as "", so either state counts as not
        // boosted.
        assertEquals("", st.rows("animals").single()["urgent_until"]?.toString() ?: "")
        // generateSequence drains every queued start until nextStarted returns null. None of them
        // may be the success screen.
        assertTrue(generateSequence { Host.nextStarted(animal) }.none { it.component?.className == AnimalAddedSuccessActivity::class.java.name })
    }
}
