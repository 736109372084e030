/*
 * Tests how ExpressionRowParser splits a rule expression into condition rows, covering nested
 * groups, quoting, blank input, malformed input and operator words inside field names.
 */
package com.lorrorix.common.domain.flow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ExpressionRowParserTest {

    private static void assertRow(ConditionRow row, String fieldName, String symbol, String fieldValue,
            String condition, int level) {
        assertEquals(fieldName, row.getFieldName());
        assertEquals(symbol, row.getSymbol());
        assertEquals(fieldValue, row.getFieldValue());
        assertEquals(condition, row.getCondition());
        assertEquals(level, row.getLevel());
        // Every row checked through this helper must be a real parse, never the raw fallback.
        assertEquals(false, row.isRawFallback());
    }

    @Test
    void parsesNestedExpressionIntoRows() {
        // Group depth sets each row's level, and each row's condition is the connector that
        // follows it.
        String expr = "(a == 1 && (b contains 2 || c not in ('x', \"y)\")) ) || d is null || e == 'it\\'s'";
        List<ConditionRow> rows = ExpressionRowParser.parse(expr);

        assertEquals(5, rows.size());
        assertRow(rows.get(0), "a", "==", "1", "and", 1);
        assertRow(rows.get(1), "b", "contains", "2", "or", 2);
        // The ")" inside the double-quoted item does not close the group; the in-list keeps its
        // parentheses and quotes.
        assertRow(rows.get(2), "c", "not in", "('x', \"y)\")", "or", 2);
        assertRow(rows.get(3), "d", "is null", "", "or", 0);
        // The last row has no following connector, so its condition is empty; the escaped quote is
        // unescaped and the outer quotes removed.
        assertRow(rows.get(4), "e", "==", "it's", "", 0);
        assertEquals(1, rows.get(0).getFilterType());
        // filterType is 1 when not given; the two-argument parse sets it on the rows.
        assertEquals(2, ExpressionRowParser.parse(expr, 2).get(0).getFilterType());
    }

    @Test
    void blankGivesNoRowsAndMalformedInputGivesOneRawRow() {
        assertTrue(ExpressionRowParser.parse(null).isEmpty());
        assertTrue(ExpressionRowParser.parse("   ").isEmpty());
        // Each malformed case yields one row holding the whole input, flagged raw.
        for (String bad : new String[] {"(a == 1", "a == 1 b == 2", "a == 1 & b == 2", "a == 'x", "a in 1, 2"}) {
            List<ConditionRow> rows = ExpressionRowParser.parse(bad);
            assertEquals(1, rows.size(), bad);
            assertEquals(bad, rows.get(0).getFieldName());
            assertTrue(rows.get(0).isRawFallback(), bad);
        }
    }

    @Test
    void keywordInsideAFieldNameIsNotAnOperator() {
        // Operators match only as whole words, so index and containsX stay field names.
        List<ConditionRow> rows = ExpressionRowParser.parse("index == 1 && containsX contains 2");

        assertEquals(2, rows.size());
        assertRow(rows.get(0), "index", "==", "1", "and", 0);
        assertRow(rows.get(1), "containsX", "contains", "2", "", 0);
    }
}
