/*
 * Checks that the db and flow component configurations come back from Java serialization equal to
 * what was written. Each test builds configurations through their builders and fills nested items
 * such as conditions, joins and check rows. It then passes them to assertSurvives, which writes
 * each object to an in-memory byte stream, reads it back and compares the copy with the original
 * by equals. The db test also reads back a return key that was never set, so a builder default has
 * to reach the deserialized copy.
 */
package com.lorrorix.common.domain;

import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

import com.lorrorix.common.domain.db.AnalysisComponentConf;
import com.lorrorix.common.domain.db.AnalysisConfig;
import com.lorrorix.common.domain.db.AnalysisFieldItem;
import com.lorrorix.common.domain.db.CascadeItem;
import com.lorrorix.common.domain.db.ConditionItem;
import com.lorrorix.common.domain.db.CountComponentConf;
import com.lorrorix.common.domain.db.DbConfig;
import com.lorrorix.common.domain.db.DeleteComponentConf;
import com.lorrorix.common.domain.db.FieldConfig;
import com.lorrorix.common.domain.db.InItem;
import com.lorrorix.common.domain.db.InsertComponentConf;
import com.lorrorix.common.domain.db.InsertConfig;
import com.lorrorix.common.domain.db.InsertParamsConfig;
import com.lorrorix.common.domain.db.JoinItem;
import com.lorrorix.common.domain.db.PageConfig;
import com.lorrorix.common.domain.db.ParamItem;
import com.lorrorix.common.domain.db.QueryComponentConf;
import com.lorrorix.common.domain.db.QueryConfig;
import com.lorrorix.common.domain.db.QueryOneComponentConf;
import com.lorrorix.common.domain.db.ResultConfig;
import com.lorrorix.common.domain.db.SelectConfig;
import com.lorrorix.common.domain.db.SelectConfigQueryOne;
import com.lorrorix.common.domain.db.SqlAdaptItem;
import com.lorrorix.common.domain.db.SqlComponentConf;
import com.lorrorix.common.domain.db.SqlConfig;
import com.lorrorix.common.domain.db.TableConfig;
import com.lorrorix.common.domain.db.UpdateComponentConf;
import com.lorrorix.common.domain.db.UpdateConfig;
import com.lorrorix.common.domain.db.UpdateParamsConfig;
import com.lorrorix.common.domain.flow.CatchItem;
import com.lorrorix.common.domain.flow.CheckConditionItem;
import com.lorrorix.common.domain.flow.CheckItem;
import com.lorrorix.common.domain.flow.JsProcessComponentConf;
import com.lorrorix.common.domain.flow.ParamCheckComponentConf;
import com.lorrorix.common.domain.flow.ThrowsExceptionComponentConf;
import com.lorrorix.common.domain.flow.TransactionComponentConf;
import com.lorrorix.common.domain.flow.TryCatchComponentConf;

class ComponentConfTest {

    /**
     * The cast from readObject's Object to T cannot be checked at run time because of erasure,
     * hence the suppression; a wrong type would only fail where the caller uses the result, as in
     * the getReturnKey calls below.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T value) throws Exception {
        // Holds the serialized form in memory, so no file is involved; its buffer is copied out
        // only after the writer is closed.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the object stream here flushes its buffered block data into bytes; reading
        // toByteArray before the close could yield a truncated stream and an EOF or
        // corrupted-stream error on read.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        // A fresh input stream over the collected bytes reads back the one object written; a class
        // in the graph that is not Serializable would already have failed at writeObject with
        // NotSerializableException.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    /**
     * Takes varargs so one call covers many configurations; the loop stops at the first failing
     * object, so later ones in the same call go unchecked in that run.
     */
    private static void assertSurvives(Object... confs) throws Exception {
        for (Object conf : confs) {
            // Compares by equals, so each configuration type and each nested item must define
            // value equality; with identity equals this would fail for every object even when
            // serialization works.
            assertEquals(conf, roundTrip(conf));
        }
    }

    /**
     * Covers the db components: query, query-one, count, delete, insert, update, raw SQL and
     * analysis.
     */
    @Test
    void dbConfigurationsSurviveSerialization() throws Exception {
        // One DbConfig instance is shared by every component below and is written again inside
        // each component's graph.
        DbConfig db = DbConfig.builder().optName("main").db("orders").schema("public").build();
        // The same condition object is reused in the query config, the table config and the
        // cascade item, so several nested lists compare against one item.
        ConditionItem condition = ConditionItem.builder().params("id").condition("id = ?").filterType(1).build();
        // Sets filterEmptyValue true on the in item and filterEmptyInValue false on the config, so
        // both boolean states are written and read back.
        QueryConfig query = QueryConfig.builder()
                .conditions(singletonList(condition))
                .in(singletonList(InItem.builder().key("status").value("1,2").filterEmptyValue(true).build()))
                .filterEmptyInValue(false).build();
        // One param row, reused for both the insert and the update parameter arrays.
        ParamItem param = ParamItem.builder().params("name").fieldValue("a").build();

        // The fullest configuration, with table, paging, sort, a cascade, a left join and
        // field-case options; it is kept in a variable because its return key is read again after
        // a second round trip.
        QueryComponentConf queryConf = QueryComponentConf.builder().dbConfig(db)
                .tableConfig(TableConfig.builder().table("t").columns("id,name").conditions(singletonList(condition)).build())
                .pageConfig(PageConfig.builder().controlled(true).pageNum("1").pageSize("20").build())
                .selectConfig(SelectConfig.builder().sort("id DESC")
                        .cascade(singletonList(CascadeItem.builder().cascadeKey("uid").table("u")
                                .conditions(singletonList(condition)).build()))
                        .join(singletonList(JoinItem.builder().joinKey("uid").table("u").joinType("left").build()))
                        .build())
                .fieldConfig(FieldConfig.builder().upperOrLowerCase("lower").camelCase(true).build())
                .build();
        // Sets only sort and returnDataShow, leaving the return key to whatever default the
        // builder gives, which is checked below.
        QueryOneComponentConf queryOneConf = QueryOneComponentConf.builder().dbConfig(db)
                .selectConfigQueryOne(SelectConfigQueryOne.builder().sort("id").returnDataShow("object").build())
                .build();

        // Count, delete and update share one query config instance; insert and update each wrap
        // the same param row in their own parameters config.
        assertSurvives(queryConf, queryOneConf,
                CountComponentConf.builder().dbConfig(db).table("t").queryConfig(query).build(),
                DeleteComponentConf.builder().dbConfig(db).table("t").queryConfig(query).build(),
                InsertComponentConf.builder().dbConfig(db).table("t")
                        .insertConfig(InsertConfig.builder().insertType("single").isBatch(false).pkName("id").build())
                        .insertParamsConfig(InsertParamsConfig.builder().insertParamsArray(singletonList(param)).build())
                        .build(),
                UpdateComponentConf.builder().dbConfig(db).table("t").queryConfig(query)
                        .updateConfig(UpdateConfig.builder().isBatch(true).updateBatchNumber(100).build())
                        .updateParamsConfig(UpdateParamsConfig.builder().updateParamsArray(singletonList(param)).build())
                        .build(),
                SqlComponentConf.builder().dbConfig(db)
                        .sqlConfig(SqlConfig.builder().sql("select 1").sqlType("select")
                                .originalSqlArray(singletonList(SqlAdaptItem.builder().dbType("mysql").sql("select 1").build()))
                                .build())
                        .resultConfig(ResultConfig.builder().selectOne(false).pageNum(1).pageSize(10).build())
                        .build(),
                AnalysisComponentConf.builder().dbConfig(db).dbType("mysql").sql("select 1")
                        .analysisConfig(AnalysisConfig.builder()
                                .dimension(singletonList(AnalysisFieldItem.builder().field("region").build()))
                                .metric(singletonList(AnalysisFieldItem.builder().field("amount").build()))
                                .cache(5).cacheUnit("minutes").build())
                        .build());
        // returnKey was never set on the select config, so the test expects a builder default of
        // outputData and requires it to survive serialization; a default lost on the builder path
        // or a transient field would make this fail.
        assertEquals("outputData", roundTrip(queryConf).getSelectConfig().getReturnKey());
        // Same check for the query-one select config, whose default is expected to be the same
        // value.
        assertEquals("outputData", roundTrip(queryOneConf).getSelectConfigQueryOne().getReturnKey());
    }

    /**
     * Covers the flow components: parameter check, throw, transaction, try-catch and script
     * processing.
     */
    @Test
    void flowConfigurationsSurviveSerialization() throws Exception {
        // One check condition shared by the parameter check item and the throws-exception config.
        CheckConditionItem checkCondition = CheckConditionItem.builder().field("age").op(">").fieldValue("18")
                .global(false).build();

        // Each flow configuration is built inline and checked in one call; none is read back a
        // second time, so no builder defaults are tested here.
        assertSurvives(
                ParamCheckComponentConf.builder().paramsKey("input")
                        .check(singletonList(CheckItem.builder().checkTypeControlled("rule").resultMsg("too young")
                                .checkConditionArray(singletonList(checkCondition)).expression("age > 18").build()))
                        .resultStatus("400").interruptLevel("flow").build(),
                ThrowsExceptionComponentConf.builder().expressionControlled("rule")
                        .checkConditionArray(singletonList(checkCondition)).resultCode("E1").resultMsg("failed").build(),
                TransactionComponentConf.builder().optName("main").db("orders")
                        .transactionIsolationLevel("READ_COMMITTED").build(),
                TryCatchComponentConf.builder()
                        .catchConfig(singletonList(CatchItem.builder().catchCode("E1").returnKey("error").build()))
                        .exceptionShowCtl("on").exceptionShow("message").build(),
                JsProcessComponentConf.builder().jsCode("return x;").handleType("single").paramsKey("x").build());
    }
}
