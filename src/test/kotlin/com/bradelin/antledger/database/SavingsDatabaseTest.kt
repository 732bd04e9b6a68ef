/*
 * Exercises the Room database, the goal DAO and the preference stores against an in-memory
 * database under Robolectric. Each test builds goals with the goal helper and inserts them through
 * addGoal to learn their generated ids. It writes transactions through transact, which runs a
 * TransactionInvoker through performSuspending, and reads them back through the DAO or through
 * query objects run the same way. JUnit makes a new instance for each test method, so each test
 * gets its own empty database, which is closed again after the test.
 */
package com.bradelin.antledger.database

import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.database.TransactionInvoker
import app.database.TransactionType
import app.goal.dao.GoalByIdAction
import app.goal.dao.GoalListQuery
import app.goal.dao.GoalQuery
import app.goal.dao.GoalUtils
import app.goal.dao.Priority
import com.bradelin.antledger.database.core.GoalWithTransactions
import com.bradelin.antledger.database.goal.Goal
import com.bradelin.antledger.database.transaction.Transaction
import datastore.WelcomeDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.PreferenceUtil

@RunWith(RobolectricTestRunner::class)
class SavingsDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The database lives only in memory, so each test instance starts with empty tables and leaves
     * nothing on disk.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, SavingsDatabase::class.java).build()
    private val goals = db.goalDao()

    @After
    fun close() = db.close()

    /**
     * The fixed columns get the same values for every goal; only title, target, priority and
     * archived vary, and the notes echo the title.
     */
    private fun goal(title: String, target: Double, priority: Priority, archived: Boolean = false) =
        Goal(title, target, "", null, "notes of $title", priority, false, "Home", archived)

    /**
     * The new id is found by title because insertGoal's result is not used, so titles must be
     * unique within a test or the first match wins.
     */
    private suspend fun addGoal(goal: Goal): Long {
        goals.insertGoal(goal)
        return goals.getAllGoals().first { it.goal.title == goal.title }.goal.goalId
    }

    /**
     * Every write here passes false then true, while the read queries below pass true then true.
     * As the assertions show, kind 2 adds a transaction, 0 edits one and 1 deletes one.
     */
    private suspend fun transact(tx: Transaction?, kind: Int) =
        performSuspending(db, false, true, TransactionInvoker(db.transactionDao(), tx, kind))

    @Test
    fun goalsAndTransactionsAreWrittenAndReadBack() = runBlocking {
        val carId = addGoal(goal("Car", 500.0, Priority.Low))
        addGoal(goal("Bike", 100.0, Priority.High))
        addGoal(goal("Old", 50.0, Priority.Normal, archived = true))
        transact(Transaction(carId, TransactionType.Deposit, 1L, 120.0, "first"), 2)
        transact(Transaction(carId, TransactionType.Withdraw, 2L, 20.0, "back"), 2)

        val car = goals.getGoalWithTransactions(carId)
        assertEquals(listOf("first", "back"), car.transactions.map { it.notes })
        // 120 deposited minus 20 withdrawn gives 100 saved.
        assertEquals(100.0, car.currentlySavedAmount, 0.0)
        // getAllGoals includes the archived goal, while GoalListQuery with 0 and with 1 splits the
        // goals into the active list and the archived list.
        assertEquals(listOf("Car", "Bike", "Old"), goals.getAllGoals().map { it.goal.title })
        assertEquals(listOf("Car", "Bike"), performSuspending(db, true, true, GoalListQuery(goals, 0)).map { it.goal.title })
        assertEquals(listOf("Old"), performSuspending(db, true, true, GoalListQuery(goals, 1)).map { it.goal.title })

        // edit and delete a transaction
        val withdrawal = car.transactions[1].copy(amount = 50.0).also { it.transactionId = car.transactions[1].transactionId }
        // withdrawal carries the stored row's id, so editing it with kind 0 changes that row: the
        // 120 deposit minus the new 50 leaves 70 saved.
        transact(withdrawal, 0)
        assertEquals(70.0, goals.getGoalWithTransactions(carId).currentlySavedAmount, 0.0)
        // Deleting the same row leaves only the 120 deposit.
        transact(withdrawal, 1)
        assertEquals(120.0, goals.getGoalWithTransactions(carId).currentlySavedAmount, 0.0)

        // upsert keeps the id and changes the row
        goals.insertGoal(car.goal.copy(title = "Red car").also { it.goalId = carId })
        // The copy had carId set back on it, so the insert replaced the row instead of adding a
        // fourth goal, as the size check of 3 confirms.
        assertEquals("Red car", goals.getGoalById(carId)!!.title)
        assertEquals(3, goals.getAllGoals().size)
    }

    @Test
    fun sortedListFollowsFieldAndOrder() = runBlocking {
        addGoal(goal("b", 300.0, Priority.Low))
        addGoal(goal("a", 100.0, Priority.High))
        addGoal(goal("c", 200.0, Priority.Normal))
        // GoalQuery's result comes back untyped, hence the casts. With targets b 300, a 100, c 200
        // and priorities Low, High, Normal, the expected orders are a c b for (1, 0), c b a for
        // (2, 1) and a c b for (1, 2).
        suspend fun sorted(order: Int, field: Int) =
            (performSuspending(db, true, true, GoalQuery(order, goals, field)) as List<*>).map { (it as GoalWithTransactions).goal.title }
        assertEquals(listOf("a", "c", "b"), sorted(1, 0))
        assertEquals(listOf("c", "b", "a"), sorted(2, 1))
        assertEquals(listOf("a", "c", "b"), sorted(1, 2))
    }

    @Test
    fun deleteByIdRemovesTheGoalWithItsTransactionsAndRestoreRelinksThem() = runBlocking {
        val id = addGoal(goal("Trip", 900.0, Priority.Normal))
        transact(Transaction(id, TransactionType.Deposit, 5L, 40.0, "saved"), 2)
        // This list is read before the delete, so it still holds the goal and its transaction to
        // restore from.
        val backup = goals.getAllGoals()

        // Uses the same flags as the other writes; the next two checks expect the goal's row gone
        // and no goals left at all.
        performSuspending(db, false, true, GoalByIdAction(id, 2))
        assertNull(goals.getGoalById(id))
        assertEquals(0, goals.getAllGoals().size)

        GoalUtils.insertGoalsWithTransactions(goals, backup)
        val restored = goals.getAllGoals().single()
        assertEquals("Trip", restored.goal.title)
        assertEquals(listOf(40.0), restored.transactions.map { it.amount })
        // Restoring must relink the rows: the transaction's owner id has to equal whatever id the
        // restored goal got.
        assertEquals(restored.goal.goalId, restored.transactions.single().ownerGoalId)
    }

    @Test
    fun preferenceStoresKeepTheirValuesAcrossInstances() = runBlocking {
        // Each call builds a fresh PreferenceUtil or WelcomeDataStore, so the assertions check
        // what was stored rather than what one instance holds in memory.
        PreferenceUtil(context).putString("date_format", "yyyy/MM/dd")
        PreferenceUtil(context).putInt("goal_filter_field", 2)
        assertEquals("yyyy/MM/dd", PreferenceUtil(context).getString("date_format", "dd/MM/yyyy"))
        assertEquals(2, PreferenceUtil(context).getInt("goal_filter_field", 0))

        // The onboarding state reads false in this fresh test environment and true after the save.
        assertEquals(false, WelcomeDataStore(context).readOnBoardingState().first())
        WelcomeDataStore(context).saveOnBoardingState(true)
        assertEquals(true, WelcomeDataStore(context).readOnBoardingState().first())
    }
}
