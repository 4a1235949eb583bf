package com.vallazo.presentation.di
