import com.lorrorix.common.domain.flow.ConditionRow;
import com.lorrorix.common.domain.flow.ExpressionRowParser;

/**
 * Parses the rule expression given as the first argument and prints one line per row.
 */
public class ParseExpression {

    /**
     * Throws ArrayIndexOutOfBoundsException when no argument is given. A rawFallback of true marks
     * input that could not be split into rows.
     */
    public static void main(String[] args) {
        for (ConditionRow row : ExpressionRowParser.parse(args[0])) {
            System.out.println("fieldName=" + row.getFieldName() + " symbol=" + row.getSymbol()
                    + " fieldValue=" + row.getFieldValue() + " condition=" + row.getCondition()
                    + " level=" + row.getLevel() + " rawFallback=" + row.isRawFallback());
        }
    }
}
