/*
 * Rates a password on five levels by counting which character classes it contains, with a
 * one-point penalty for short length. A required class that is missing earns no point, and a class
 * that is not required counts as found.
 */
package com.solrenex.ipvanish.domain.validator

/**
 * The symbols of the US keyboard layout.
 */
private val supportedLocaleUsSpecialCharsets: Set<Char> = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~".toSet()

class PasswordStrengthValidator(
    private val minLength: Int = 8,
    private val isLowerCaseRequired: Boolean = true,
    private val isUpperCaseRequired: Boolean = true,
    private val isDigitRequired: Boolean = true,
    private val isSpecialCharacterRequired: Boolean = true,
    private val specialCharactersSupportedSet: Set<Char> = supportedLocaleUsSpecialCharsets
) {

    fun validate(password: String): Result {
        var lowerCaseFoundUpTheString = false
        var upperCaseFoundUpTheString = false
        var digitFoundUpTheString = false
        var specialCharacterFoundUpTheString = false

        var rawScore = 0

        // A password shorter than the minimum length loses a point
        if (password.length < minLength) {
            // For example, a 6-character password containing all four classes scores 4 - 1 = 3,
            // which is Strong.
            rawScore--
        }

        // Each character sets at most one flag, and special characters are tested first, so a
        // supplied special set that contains letters or digits would stop them counting as letters
        // or digits.
        password.forEach { currentChar ->
            when {
                isSpecialCharacter(currentChar) -> specialCharacterFoundUpTheString = true
                currentChar.isDigit() -> digitFoundUpTheString = true
                currentChar.isUpperCase() -> upperCaseFoundUpTheString = true
                currentChar.isLowerCase() -> lowerCaseFoundUpTheString = true
            }
        }

        if (!isSpecialCharacterRequired || specialCharacterFoundUpTheString) {
            rawScore++
        }

        if (!isLowerCaseRequired || lowerCaseFoundUpTheString) {
            rawScore++
        }

        if (!isUpperCaseRequired || upperCaseFoundUpTheString) {
            rawScore++
        }

        if (!isDigitRequired || digitFoundUpTheString) {
            rawScore++
        }

        return when {
            // Scores range from -1 to 4: both -1 and 0 map to VeryWeak, and only 4 reaches
            // VeryStrong.
            rawScore <= Result.VeryWeak.score -> Result.VeryWeak
            rawScore == Result.Weak.score -> Result.Weak
            rawScore == Result.Medium.score -> Result.Medium
            rawScore == Result.Strong.score -> Result.Strong
            else -> Result.VeryStrong
        }
    }

    private fun isSpecialCharacter(char: Char): Boolean {
        return specialCharactersSupportedSet.contains(char)
    }

    sealed class Result(val score: Int) {
        object VeryWeak : Result(0)
        object Weak : Result(1)
        object Medium : Result(2)
        object Strong : Result(3)
        object VeryStrong : Result(4)
    }
}
