package com.lorrorix.common.domain.flow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

/**
 * 规则表达式字符串 → {@link ConditionRow} 列表 的解析器。
 *
 * <p>目标规则字符串形态：
 * {@code (a == 1 && (b contains 2 || c == 3))}</p>
 *
 * <p>设计点：
 * <ul>
 *   <li>手写小型递归下降分析器，零外部依赖；递归调用栈与括号嵌套同步，
 *       括号层级 {@code level = 括号深度} 自然落地；</li>
 *   <li>{@code in(...)} / {@code not in(...)} 括号内的内容<b>不参与外层表达式解析</b>，
 *       整段被原样拷贝到 row 的 {@code fieldValue}（保持严格原文，例如 {@code P1, P2, P3}）；</li>
 *   <li>词法阶段处理<b>引号内含 {@code (} {@code )}</b> / <b>转义引号 {@code \'}</b> 的边界。</li>
 * </ul>
 *
 * <p><b>兜底策略</b>：任意一处异常（括号不匹配、未识别 token）→
 * 返回单条 row {@code {fieldName=原始整串, condition=""}}，<em>绝不向调用方抛异常</em>，
 * 保住渲染与保存链路不崩。日志以 WARN 级别打印完整 expression，便于排查。</p>
 *
 * <p>解析算法复杂度：O(n)，n = expression 长度。</p>
 *
 * @see ConditionRow
 */
@Slf4j
public final class ExpressionRowParser {

    /**
     * 符号型比较运算符。
     * <p>排序依据：长匹配优先——若 {@code ==} 出现在 token 流中，先按两字符 {@code ==} 识别，
     * 避免被拆为 {@code =} + 残留 {@code =}。</p>
     */
    private static final String[] OP_SYMBOLS = {"==", "!=", "<=", ">=", "<", ">", "="};

    /** 关键词型二元运算符；匹配顺序由 {@link #ALL_KEYWORD_OPS} 的长度排序决定。 */
    private static final String[] OP_KEYWORDS_BINARY = {
            "does not contain", "does not startWith", "does not endWith",
            "notContains", "startsWith", "endsWith", "contains", "indexOf",
            "not in", "in",
            "regex", "NOT LIKE", "LIKE",
    };

    /** 一元运算符（仅 fieldName，无 rightValue）。 */
    private static final String[] OP_KEYWORDS_UNARY = {
            "is not null", "is not blank", "is not empty",
            "is null", "is blank", "is empty",
            "is phone", "is email",
    };

    /** 所有关键词 OP 的合并列表，用于 readIdent 之前优先匹配。 */
    private static final String[] ALL_KEYWORD_OPS;

    static {
        List<String> all = new ArrayList<>();
        all.addAll(Arrays.asList(OP_KEYWORDS_BINARY));
        all.addAll(Arrays.asList(OP_KEYWORDS_UNARY));
        // 长串优先：按 length 降序排，避免短串抢先匹配
        all.sort(Comparator.comparingInt(String::length).reversed());
        ALL_KEYWORD_OPS = all.toArray(new String[0]);
    }

    private ExpressionRowParser() {
    }

    /* ===================================================================== */
    /*                              对外入口                                  */
    /* ===================================================================== */

    /**
     * 把规则表达式字符串解析为 {@link ConditionRow} 列表（按出现顺序，复合时含括号层级 {@code level}）。
     *
     * <p><b>永远不抛异常</b>：失败时返回单条 fallback row，调用方不需要加 try-catch。</p>
     *
     * @param expression 形如 {@code (a == 1 && b contains 2)}；null/blank → 空 List
     * @return 非 null List；至少 fallback 模式下也是单条
     */
    public static List<ConditionRow> parse(String expression) {
        // Rows from this overload always carry filterType 1.
        return parse(expression, 1);
    }

    /** 同 {@link #parse(String)}，调用方指定每条 row 的归属层 {@code filterType}。 */
    public static List<ConditionRow> parse(String expression, int defaultFilterType) {
        // A blank string yields an empty list rather than a fallback row, so callers can tell "no
        // rule" apart from "unparseable rule".
        if (expression == null || expression.trim().isEmpty()) {
            return new ArrayList<>();
        }
        try {
            Parser parser = new Parser(new Tokenizer(expression), defaultFilterType);
            List<ConditionRow> rows = parser.parseExpression(0);
            // parseExpression stops quietly at any token that is not && or ||, so a stray ')' or a
            // second operand would otherwise be dropped without notice.
            if (!parser.isAtEnd()) {
                // 末尾残留 token 视为解析失败，走 fallback
                throw new IllegalStateException("Unexpected trailing tokens at index " + parser.position());
            }
            return rows;
        } catch (Exception ex) {
            // 兜底：保住渲染与保存链路
            log.warn("ExpressionRowParser fallback for raw input [{}]: {}", expression, ex.getMessage());
            // The fallback row keeps the whole raw expression as fieldName with level 0 and is
            // flagged rawFallback, so it can be saved back unchanged.
            List<ConditionRow> fallback = new ArrayList<>(1);
            fallback.add(ConditionRow.builder()
                    .fieldName(expression)
                    .symbol("")
                    .fieldValue("")
                    .condition("")
                    .level(0)
                    .id(UUID.randomUUID().toString())
                    .filterType(defaultFilterType)
                    .rawFallback(true)
                    .build());
            return fallback;
        }
    }

    /* ===================================================================== */
    /*                            递归下降解析器                               */
    /* ===================================================================== */

    /**
     * 递归下降表达式解析器。把「一对括号」看成额外的一层递归，
     * 自然把 {@code (depth = 1)} 的 row 的 level 标为 1（沿递归栈外层者 level=0）。
     *
     * <p>EBNF 文法（从简到繁）：
     * <pre>
     * expression := term (LOGIC term)*
     * term       := '(' expression ')' | condition
     * condition  := fieldName symbol rawValue | fieldName unaryOp
     * </pre>
     * </p>
     */
    private static final class Parser {

        private final Tokenizer tokenizer;
        private final int defaultFilterType;
        private Token current;

        Parser(Tokenizer tokenizer, int defaultFilterType) {
            this.tokenizer = tokenizer;
            this.defaultFilterType = defaultFilterType;
            // The parser is one token ahead from construction; every method reads current and
            // calls advance to move on.
            this.current = tokenizer.next();
        }

        int position() {
            return tokenizer.cursor();
        }

        boolean isAtEnd() {
            return current.type == TokenType.EOF;
        }

        /**
         * 解析一段表达式（同层级内多个 condition 串联 + && / ||），
         * 调用方在括号内由外层调用本方法，level 已通过 {@code depth} 累加。
         *
         * @param level 当前递归深度，0 为最外层；调用 {@code '('} 子表达式时由调用方传 {@code level+1}
         */
        List<ConditionRow> parseExpression(int level) {
            // 左操作数 term 永远先解析
            List<ConditionRow> rows = parseTerm(level);
            // 同层级里只允许 && / ||，遇其他 token 即收尾本层
            while (current.type == TokenType.AND || current.type == TokenType.OR) {
                // The connector is stored on the row to its left, so in "a == 1 && b == 2" row a
                // gets "and" and row b keeps "".
                String connector = (current.type == TokenType.AND) ? "and" : "or";
                advance(); // 吃掉逻辑符
                // 把左侧尾行的 condition 设为本次逻辑符
                rows.get(rows.size() - 1).setCondition(connector);
                rows.addAll(parseTerm(level));
            }
            return rows;
        }

        /**
         * 解析一个 term：要么是 '(' 递归一层，要么是单条 condition。
         *
         * @return term 内部产生的 rows（含嵌套子树展开，且已设好 level）
         */
        List<ConditionRow> parseTerm(int level) {
            // Only a leading '(' opens a nested group; the '(' after in / not in is taken by
            // parseSimpleCondition before control gets back here.
            if (current.type == TokenType.LPAREN) {
                advance(); // '('
                List<ConditionRow> inner = parseExpression(level + 1);
                // A missing ')' throws, which the public entry turns into the fallback row.
                expect(TokenType.RPAREN);
                return inner;
            }
            // 简单条件
            ConditionRow row = parseSimpleCondition(level);
            List<ConditionRow> single = new ArrayList<>(1);
            single.add(row);
            return single;
        }

        /**
         * 解析单条 condition：fieldName + operator + rawValue（或 unary 无值）。
         * 对 {@code in (...) / not in (...)} 做特殊处理：括号内整段不解析、原样收集为 fieldValue。
         */
        ConditionRow parseSimpleCondition(int level) {
            // Numbers and quoted strings are accepted as the left operand too, so "1 == a" parses
            // with fieldName "1".
            if (current.type != TokenType.IDENT && current.type != TokenType.NUMBER && current.type != TokenType.STRING) {
                throw new IllegalStateException("Expected operand but got " + current);
            }
            // For STRING tokens text has had its quotes and backslash escapes removed, so the row
            // holds the unquoted value.
            String fieldName = current.text;
            advance();
            if (current.type != TokenType.OP_SYM && current.type != TokenType.OP_WORD) {
                throw new IllegalStateException("Expected operator after '" + fieldName + "' but got " + current);
            }
            String symbol = current.text;
            // Unary keywords take no right operand; the next token is left for the logic loop.
            boolean isUnary = (current.type == TokenType.OP_WORD) && isUnaryKeyword(symbol);
            boolean isInLike = (current.type == TokenType.OP_WORD) && ("in".equals(symbol) || "not in".equals(symbol));
            advance();

            String fieldValue;
            if (isUnary) {
                fieldValue = "";
            } else if (isInLike) {
                // 原样收集括号内整段：从当前 token 起点取到对应 ')' 终点，
                // 直接 substring，避免重组空格/引号
                fieldValue = readRawParenList();
            } else {
                // The right operand must be a single token; an expression such as a + b falls to
                // the fallback.
                if (current.type != TokenType.IDENT && current.type != TokenType.NUMBER && current.type != TokenType.STRING) {
                    throw new IllegalStateException("Expected operand after '" + symbol + "' but got " + current);
                }
                fieldValue = current.text;
                advance();
            }
            return ConditionRow.builder()
                    .fieldName(fieldName)
                    .symbol(symbol)
                    .fieldValue(fieldValue)
                    .condition("")
                    .level(level)
                    .id(UUID.randomUUID().toString())
                    .filterType(defaultFilterType)
                    .build();
        }

        /**
         * 原样读取 {@code in(...) / not in(...)} 括号内整段，含外层 {@code (} {@code )}。
         *
         * <p>实现：找到 current 起点对应的 {@code '('}，跳到匹配 {@code ')'} 之后，
         * 同时让 {@link Tokenizer#cursor()} 真正前进到该位置（包括跳过括号内所有 token），
         * 再读下一个 token 让 {@code current} 指到括号后的真实 token。</p>
         */
        private String readRawParenList() {
            // in / not in must be followed directly by '(' in the token stream; a bare list such
            // as "a in 1, 2" throws.
            if (current.type != TokenType.LPAREN) {
                throw new IllegalStateException("Expected '(' after in/not in but got " + current);
            }
            int start = current.start;
            // Depth is counted over raw characters, not tokens, so quoted parentheses inside the
            // list do not end it early.
            int end = tokenizer.consumeBalancedParens(start);
            // 让 tokenizer 真正吃掉括号及其内所有 token：cursor 直接定位到括号末尾
            tokenizer.resetCursor(end);
            // 让 current 指向括号之后的第一个真实 token，避免把括号内 token（如时间字符串 -）当运算符
            current = tokenizer.next();
            // The slice keeps both outer parentheses and the original spacing, e.g. "(P1, P2,
            // P3)".
            return tokenizer.slice(start, end);
        }

        /** 判断关键词 OP 是否为一元（无 rightValue）。 */
        private boolean isUnaryKeyword(String text) {
            // The match is exact and case-sensitive on the keyword as the tokenizer returned it.
            for (String kw : OP_KEYWORDS_UNARY) {
                if (kw.equals(text)) {
                    return true;
                }
            }
            return false;
        }

        private void expect(TokenType type) {
            if (current.type != type) {
                throw new IllegalStateException("Expected " + type + " but got " + current);
            }
            advance();
        }

        private void advance() {
            current = tokenizer.next();
        }
    }

    /* ===================================================================== */
    /*                                 词法                                    */
    /* ===================================================================== */

    private enum TokenType {
        LPAREN, RPAREN,
        AND, OR,
        IDENT,
        NUMBER,
        STRING,
        /**
         * The lexer tries these in the order listed in OP_SYMBOLS; two-character forms come before
         * their one-character prefixes.
         */
        OP_SYM,       // 符号型运算符：== != <= >= < > =
        OP_WORD,      // 关键词型运算符：contains / in / is null ...
        EOF
    }

    /** 单个 token：type + 原文 + 在原 expression 中的起始位置（用于 in() 切片）。 */
    private static final class Token {
        final TokenType type;
        final String text;
        /**
         * start indexes the first character of the token in the source, for a STRING token its
         * opening quote.
         */
        final int start;

        Token(TokenType type, String text, int start) {
            this.type = type;
            this.text = text;
            this.start = start;
        }

        @Override
        public String toString() {
            return type + "(\"" + text + "\")";
        }
    }

    /**
     * 词法分析器：把 expression 切成 token 流，并<b>公开 {@link #consumeBalancedParens(int)}</b>
     * 让 parser 在 {@code in(...)} / {@code not in(...)} 场合整段跳过括号内内容。
     */
    private static final class Tokenizer {

        private final String src;
        private int cursor;

        Tokenizer(String src) {
            this.src = src;
            this.cursor = 0;
        }

        int cursor() {
            return cursor;
        }

        /** 同步 cursor——供 parser 在原样跳过 {@code in(...)} 括号内内容时使用。 */
        void resetCursor(int newCursor) {
            this.cursor = newCursor;
        }

        /** 取原始子串 [start, end)——供 parser 拿回 {@code in(...)} 括号整段原样。 */
        String slice(int start, int end) {
            return src.substring(start, end);
        }

        /** 主词法入口：跳白空、识别下一个 token。 */
        Token next() {
            skipWhitespace();
            if (cursor >= src.length()) {
                // EOF is returned again on every later call, so reading past the end is harmless.
                return new Token(TokenType.EOF, "", cursor);
            }
            int start = cursor;
            char c = src.charAt(cursor);
            // 单字符 / 多字符结构符优先
            if (c == '(') {
                cursor++;
                return new Token(TokenType.LPAREN, "(", start);
            }
            if (c == ')') {
                cursor++;
                return new Token(TokenType.RPAREN, ")", start);
            }
            // A single & or | matches nothing else and ends up as an unexpected character.
            if (c == '&' && peek(1) == '&') {
                cursor += 2;
                return new Token(TokenType.AND, "&&", start);
            }
            if (c == '|' && peek(1) == '|') {
                cursor += 2;
                return new Token(TokenType.OR, "||", start);
            }
            // 字符串字面量：支持 ' 和 " 包裹、反斜杠转义
            if (c == '\'' || c == '"') {
                return readString(c);
            }
            // 符号型运算符：按长匹配优先
            for (String op : OP_SYMBOLS) {
                // Symbol operators are tried before keywords and need no word boundary, so "a==1"
                // lexes without spaces.
                if (matchesAt(cursor, op)) {
                    cursor += op.length();
                    return new Token(TokenType.OP_SYM, op, start);
                }
            }
            // 关键词型运算符：长串优先 + 词边界校验。
            // 注意顺序：必须在 readIdent 之前——"not in" / "is null" / "does not contain" 等
            // 包含空格的关键词无法走单 token 的 readIdent 路径。
            for (String kw : ALL_KEYWORD_OPS) {
                // Keyword matching is case-sensitive and the spaces inside keywords must be
                // exactly one blank; "is  null" with two spaces does not match.
                if (matchesKeywordAt(cursor, kw)) {
                    cursor += kw.length();
                    return new Token(TokenType.OP_WORD, kw, start);
                }
            }
            // 数字（含负号、小数）
            if (Character.isDigit(c) || (c == '-' && Character.isDigit(peek(1)))) {
                return readNumber();
            }
            // 标识符
            if (isIdentStart(c)) {
                // Keyword checks ran first, so an identifier spelled exactly like a keyword, such
                // as a field named in, is lexed as an operator.
                return readIdent();
            }
            // 不可识别字符——抛异常走 fallback
            throw new IllegalStateException("Unexpected character '" + c + "' at index " + cursor);
        }

        /**
         * 给定 {@code (} 起点，找到对应 {@code )}，
         * 识别单/双引号内含括号不计数。
         *
         * @return 对应 ) 的下一位下标（用作 substring 末尾 / 新 cursor）
         */
        int consumeBalancedParens(int openIdx) {
            if (openIdx >= src.length() || src.charAt(openIdx) != '(') {
                throw new IllegalStateException("Expected '(' at index " + openIdx);
            }
            int depth = 0;
            for (int i = openIdx; i < src.length(); i++) {
                char ch = src.charAt(i);
                // Quote skipping follows the same backslash escape rule as readString, so both
                // agree on where a string ends.
                if (ch == '\'' || ch == '"') {
                    i = skipQuoted(i, ch);
                    continue;
                }
                if (ch == '(') {
                    depth++;
                } else if (ch == ')') {
                    depth--;
                    if (depth == 0) {
                        return i + 1;
                    }
                }
            }
            throw new IllegalStateException("Unbalanced parenthesis starting at index " + openIdx);
        }

        /** 跳过以 quote 包裹的字符串内容，返回结束引号下标。 */
        private int skipQuoted(int start, char quote) {
            for (int i = start + 1; i < src.length(); i++) {
                char ch = src.charAt(i);
                // A backslash always consumes the next character, so \' and \" do not close the
                // string.
                if (ch == '\\' && i + 1 < src.length()) {
                    i++; // 跳过转义字符
                    continue;
                }
                if (ch == quote) {
                    return i;
                }
            }
            throw new IllegalStateException("Unterminated string starting at index " + start);
        }

        /** 读取被 quote 包裹的字符串；保留内部原文（去掉首尾引号）。 */
        private Token readString(char quote) {
            int start = cursor;
            int end = skipQuoted(cursor, quote);
            // Capacity end - start - 1 is the quoted length; escapes only shrink it.
            StringBuilder sb = new StringBuilder(end - start - 1);
            for (int i = start + 1; i < end; i++) {
                char ch = src.charAt(i);
                if (ch == '\\' && i + 1 < end) {
                    sb.append(src.charAt(i + 1));
                    i++;
                } else {
                    sb.append(ch);
                }
            }
            // The cursor lands just past the closing quote.
            cursor = end + 1;
            return new Token(TokenType.STRING, sb.toString(), start);
        }

        private Token readNumber() {
            int start = cursor;
            // 仅允许一个负号（且必须在串首）
            if (src.charAt(cursor) == '-') {
                cursor++;
            }
            // 简化：允许 digit 、一个 '.'
            boolean dot = false;
            while (cursor < src.length()) {
                char ch = src.charAt(cursor);
                if (Character.isDigit(ch)) {
                    cursor++;
                } else if (ch == '.' && !dot) {
                    dot = true;
                    cursor++;
                } else {
                    break;
                }
            }
            return new Token(TokenType.NUMBER, src.substring(start, cursor), start);
        }

        private Token readIdent() {
            int start = cursor;
            while (cursor < src.length() && isIdentPart(src.charAt(cursor))) {
                cursor++;
            }
            return new Token(TokenType.IDENT, src.substring(start, cursor), start);
        }

        /** 字段名起始字符：字母、下划线、$ 或 # ；兼容模板 {@code {{...}}}。 */
        private boolean isIdentStart(char c) {
            // '{' is accepted so template fields such as {{x}} lex as one identifier; '}' is
            // allowed only after the start.
            return Character.isLetter(c) || c == '_' || c == '$' || c == '#' || c == '{';
        }

        /** 字段名后续字符：含字母/数字/点/下划线/$/#/模板大括号。 */
        private boolean isIdentPart(char c) {
            return Character.isLetter(c) || Character.isDigit(c) || c == '_'
                    || c == '$' || c == '.' || c == '#' || c == '{' || c == '}';
        }

        private boolean matchesAt(int idx, String token) {
            if (idx + token.length() > src.length()) {
                return false;
            }
            for (int i = 0; i < token.length(); i++) {
                if (src.charAt(idx + i) != token.charAt(i)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * 关键词匹配：要求长串命中 + 前后均为非标识符边界（避免把 {@code contains} 吃进 {@code containsX}）。
         */
        private boolean matchesKeywordAt(int idx, String kw) {
            if (!matchesAt(idx, kw)) {
                return false;
            }
            // 前边界：空白或非标识符
            if (idx > 0) {
                char prev = src.charAt(idx - 1);
                // Dots and braces count as identifier characters here, so "a.in" is not split at
                // the keyword.
                if (isIdentPart(prev)) {
                    return false;
                }
            }
            // 后边界：空白、括号或非标识符
            int after = idx + kw.length();
            if (after < src.length()) {
                char nxt = src.charAt(after);
                // The check after the keyword stops "in" from matching the start of "index", and
                // "contains" the start of "containsX".
                if (isIdentPart(nxt)) {
                    return false;
                }
            }
            return true;
        }

        private void skipWhitespace() {
            while (cursor < src.length() && Character.isWhitespace(src.charAt(cursor))) {
                cursor++;
            }
        }

        private char peek(int offset) {
            int i = cursor + offset;
            // '\0' past the end is never a digit, '&' or '|', so lookahead checks fail cleanly.
            return (i < src.length()) ? src.charAt(i) : '\0';
        }
    }
}
